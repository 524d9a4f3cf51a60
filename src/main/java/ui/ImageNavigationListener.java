package ui;

import android.view.View;

import com.privivik.brawlstars.activity.ImageActivity;

/**
 * The viewer's next (direction 1) and previous (direction 0) buttons: moves one picture, shows it,
 * and hides the button that has no picture left on its side.
 */
public final class ImageNavigationListener implements View.OnClickListener {
    public final ImageActivity activity;
    public final int direction;
    public final int kind;

    public ImageNavigationListener(ImageActivity activity, int direction, int kind) {
        this.activity = activity;
        this.direction = direction;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.pictureIndex += direction == 1 ? 1 : -1;
        activity.showPicture(activity.pictureIndex);
        activity.nextButton.setVisibility(activity.pictureIndex == activity.pictureFolder.count - 1 ? View.INVISIBLE : View.VISIBLE);
        activity.previousButton.setVisibility(activity.pictureIndex == 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
