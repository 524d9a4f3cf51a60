/*
 * An animatable float property named ClipBoundsTop that clips a view from the top or bottom by a
 * fraction. One Rect, first set to the view's full size, is reused for every update.
 */
package transitions;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class ClipBoundsProperty extends Property {
    public final Rect clipRect;
    public float topFraction;

    public ClipBoundsProperty(View view) {
        super(float.class, "ClipBoundsTop");
        Rect rect = new Rect();
        this.clipRect = rect;
        rect.set(0, 0, view.getWidth(), view.getHeight());
    }

    @Override
    public final Object get(Object object) {
        // Returns the last fraction set, whatever object is passed.
        return Float.valueOf(this.topFraction);
    }

    @Override
    public final void set(Object object, Object object2) {
        setTopClip((View) object, ((Number) object2).floatValue());
    }

    public final void setTopClip(View view, float topFraction) {
        this.topFraction = topFraction;
        Rect rect = this.clipRect;
        // With a height of 100, a fraction of -0.5 starts the clip at row 49, 0.25 ends it at row
        // 76, and 0 shows the whole view.
        if (topFraction < 0.0f) {
            rect.set(0, (int) (-topFraction * (view.getHeight() - 1)), view.getWidth(), view.getHeight());
        } else {
            if (topFraction > 0.0f) {
                rect.set(0, 0, view.getWidth(), (int) (((1 - this.topFraction) * view.getHeight()) + 1));
            } else {
                rect.set(0, 0, view.getWidth(), view.getHeight());
            }
        }
        ViewCompat.setClipBounds(view, this.clipRect);
    }
}
