package ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privivik.brawlstars.R;
import com.privivik.brawlstars.activity.ButtonActivity;
import com.privivik.brawlstars.activity.MainActivity;

/**
 * The start screen's buttons: mode 0 opens the drawing grid, 1 the coloring grid; 2 and 3 (text
 * and image of one promo) and 4 and 5 (the other) open the promoted app's store page.
 */
public final class MainClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public MainClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode < 2) {
            Intent intent = new Intent(activity, ButtonActivity.class);
            intent.putExtra("nameFolder", mode == MainActivity.DRAW_MODE ? "drawing" : "coloring");
            activity.startActivity(intent);
            return;
        }
        String packageName = activity.getString(mode < 4 ? R.string.package_guees_brawl : R.string.package_drawing_clash);
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        // Open the store app, falling back to the web page when it is missing
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).addFlags(flags));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(flags));
        }
    }
}
