/*
 * Computes where a horizontal slide starts by offsetting the view's current translationX: type 0
 * moves it left, and any other type moves it right.
 */
package transitions;

import android.view.View;
import android.view.ViewGroup;

public final class HorizontalSlide extends com.bumptech.glide.SlideCalculator {
    public final int type;

    public HorizontalSlide(int type) {
        super();
        this.type = type;
    }

    @Override
    public final float computeStartTranslation(int slide, View view, ViewGroup group) {
        float translationX = 0.0F;
        int n = 0;

        switch (type) {
            case 0:
                {
                    translationX = view.getTranslationX();
                    // A slide of -1 asks for a derived distance; any other value is used as given.
                    // Here the distance is the view's right edge, so a right of 300 with
                    // translationX 0 starts at -300.
                    if (slide == -1) {
                        n = view.getRight();
                    } else {
                        n = slide;
                    }
                    return translationX - (float)n;
                }
            default:
                {
                    translationX = view.getTranslationX();
                    if (slide == -1) {
                        // A group width of 1080 minus a left of 200 starts the view 880 to the
                        // right.
                        n = group.getWidth() - view.getLeft();
                    } else {
                        n = slide;
                    }
                    return translationX + (float)n;
                }
        }
    }
}
