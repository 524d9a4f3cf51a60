package ui;

import android.view.View;
import android.widget.ImageButton;

import androidx.core.view.ViewCompat;

import com.privivik.brawlstars.activity.ColoringActivity;

/**
 * Mode 0: a palette button makes its tint the paint color and shows it on the picker button.
 * Mode 1: the picker button shows or hides the palette.
 */
public final class ColoringClickListener implements View.OnClickListener {
    public final ColoringActivity activity;
    public final int mode;

    public ColoringClickListener(ColoringActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            activity.paint.setColor(ViewCompat.getBackgroundTintList(view).getDefaultColor());
            ViewCompat.setBackgroundTintList(activity.colorPickerButton, ViewCompat.getBackgroundTintList(view));
            return;
        }
        int visibility = ((View) activity.colorButtons.get(0)).getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        for (Object button : activity.colorButtons) {
            ((ImageButton) button).setVisibility(visibility);
        }
    }
}
