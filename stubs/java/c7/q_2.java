// Stand-in for a class of an unserved UI SDK: the root view a VisibilityController belongs to.
package c7;

import android.content.Context;
import android.widget.FrameLayout;

public class q_2 extends FrameLayout {
    public q_2(Context context) {
        super(context);
    }
}
