/*
 * Turns taps on RecyclerView cells into actions on the ButtonActivity that owns the listener.
 * Events are fed to a GestureDetector driven by GestureListener, which returns true only when a
 * single tap lifts. Only then is the cell's adapter position used to index the activity's
 * pictureItems. A store link opens the store and a locked item asks about a reward in a dialog.
 * Any other item opens ColoringActivity or ImageActivity and counts down toward an interstitial
 * ad.
 */
package buttons;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.OwnerListener;
import androidx.recyclerview.widget.RecyclerView;

import com.privivik.brawlstars.R;
import com.privivik.brawlstars.activity.ButtonActivity;
import com.privivik.brawlstars.activity.ColoringActivity;
import com.privivik.brawlstars.activity.ImageActivity;

import dialog.RewardedDialogListener;

public final class ButtonTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * When null, every tap is ignored by the check in onInterceptTouchEvent.
     */
    public final OwnerListener listener;
    public final GestureDetector gestureDetector;

    public ButtonTouchListener(Context context, RecyclerView recyclerView, OwnerListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(
            context,
            new GestureListener(recyclerView, listener)
        );
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());

        if (child != null && listener != null && gestureDetector.onTouchEvent(event)) {
            int position = recyclerView.getChildAdapterPosition(child);

            // Any exception here ends the tap with no action, such as a failed cast, an
            // out-of-range index or no web handler either.
            try {
                // A result of -1 (a cell without a position yet) ends the tap.
                if (position == -1) {
                    return false;
                }

                // The cast fails unless the listener's owner is a ButtonActivity, and that
                // failure ends in the catch below.
                ButtonActivity buttonActivity = (ButtonActivity) listener.owner;

                // pictureItems is indexed by adapter position, so it must match the adapter's
                // items in order.
                if (buttonActivity.pictureItems.get(position).isStoreLink) {
                    String packageName = buttonActivity.getResources()
                        .getString(buttonActivity.pictureItems.get(position).packageRes);

                    Intent intent;

                    // Open the store app, falling back to the web page when it is missing
                    try {
                        String url = String.format("market://details?id=%s", packageName);
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // NO_HISTORY keeps the store screen off the back stack; MULTIPLE_TASK with
                        // NEW_DOCUMENT opens it as its own task.
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        );
                        buttonActivity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        String url = String.format("https://play.google.com/store/apps/details?id=%s", packageName);
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        );
                        buttonActivity.startActivity(intent);
                    }
                } else if (buttonActivity.pictureItems.get(position).locked) {
                    // The dialog is not cancelable, so only the two buttons close it. Each button
                    // gets a RewardedDialogListener with the position: 0 for the negative button
                    // and 1 for the positive.
                    AlertDialog.Builder builder = new AlertDialog.Builder(buttonActivity);

                    builder.setTitle(buttonActivity.getResources().getString(R.string.title_rewarded))
                        .setMessage(buttonActivity.getResources().getString(R.string.message_rewarded))
                        .setCancelable(false)
                        .setNegativeButton(
                            buttonActivity.getResources().getString(R.string.no_rewarded),
                            new RewardedDialogListener(buttonActivity, position, 0)
                        )
                        .setPositiveButton(
                            buttonActivity.getResources().getString(R.string.yes_rewarded),
                            new RewardedDialogListener(buttonActivity, position, 1)
                        );

                    builder.create().show();
                } else {
                    Intent intent = new Intent();

                    // isColoring picks the screen; folderName goes in the nameFolder extra.
                    intent.setClass(
                        buttonActivity,
                        buttonActivity.pictureItems.get(position).isColoring ?
                        ColoringActivity.class : ImageActivity.class
                    );

                    intent.putExtra(
                        "nameFolder",
                        buttonActivity.pictureItems.get(position).folderName
                    );

                    buttonActivity.startActivity(intent);

                    // The counter drops once per opened picture, and the ad follows the picture
                    // screen. After a reset to a maxInterstitialAds of 3, taps take it to 2, 1 and
                    // 0, so the third tap shows the ad and resets the counter.
                    if (--buttonActivity.adCounter <= 0) {
                        buttonActivity.adCounter = buttonActivity
                            .maxInterstitialAds;

                        buttonActivity
                            .interstitialLoader
                            .showAd();
                    }
                }
            } catch (Exception ignored) {
            }
        }

        // Never claiming the gesture leaves scrolling to RecyclerView. That is also why the empty
        // onTouchEvent below is never routed events.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
