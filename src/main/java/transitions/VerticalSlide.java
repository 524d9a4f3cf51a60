/*
 * Computes where a vertical slide ends by offsetting the view's current translationY: type 0 moves
 * it down, and any other type moves it up.
 */
package transitions;

import android.view.View;
import android.view.ViewGroup;

public final class VerticalSlide extends com.bumptech.glide.SlideCalculator {
    public final int type;

    public VerticalSlide(int type) {
        super();
        this.type = type;
    }

    @Override
    public final float computeEndTranslation(int slide, View view, ViewGroup group) {
        float translationY = 0.0F;
        int n = 0;

        switch (type) {
            case 0:
                {
                    translationY = view.getTranslationY();
                    if (slide == -1) {
                        // With a slide of -1 the distance is derived, so a 1920-high group and a
                        // top of 400 give +1520; any other slide value is used as given.
                        n = group.getHeight() - view.getTop();
                    } else {
                        n = slide;
                    }
                    return translationY + (float)n;
                }
            default:
                {
                    translationY = view.getTranslationY();
                    if (slide == -1) {
                        // Up by the view's bottom edge, for example -600 for a bottom of 600.
                        n = view.getBottom();
                    } else {
                        n = slide;
                    }
                    return translationY - (float)n;
                }
        }
    }
}
