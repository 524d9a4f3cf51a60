// Stand-in for an interface of an unserved UI SDK: a view that is told when a transition takes it
// over (m) and hands it back (k).
package h8;

import android.view.View;

public interface v_2 {
    void k(View view);

    void m(View view);
}
