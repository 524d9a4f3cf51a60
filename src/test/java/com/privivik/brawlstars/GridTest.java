/*
 * Drives MainActivity and ButtonActivity through clicks and real touch taps. It covers the main
 * buttons' intents, the grid's contents and locks, opening pictures, the interstitial shown on
 * taps, the store card, and the reward dialog that unlocks an item. NameRegistry, the static set
 * of unlocked names, is cleared before each test so unlocks do not carry over. The grid helper
 * builds the activity and idles the main looper so posted layout and loading finish before any
 * assertion.
 */
package com.privivik.brawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.privivik.brawlstars.activity.ButtonActivity;
import com.privivik.brawlstars.activity.ColoringActivity;
import com.privivik.brawlstars.activity.ImageActivity;
import com.privivik.brawlstars.activity.MainActivity;
import com.privivik.brawlstars.helper.NameRegistry;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import model.ContentItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen's buttons, the picture grid, its taps and the rewarded unlock. */
@RunWith(RobolectricTestRunner.class)
public class GridTest {

    @Before
    public void forgetUnlocks() {
        NameRegistry.names.clear();
    }

    static ButtonActivity grid(String folder) {
        ButtonActivity activity = Robolectric.buildActivity(ButtonActivity.class,
                new Intent().putExtra("nameFolder", folder)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Searches by name and fails with the name as its message, so a missing item is named in the
     * report.
     */
    static int positionOf(ButtonActivity activity, String name) {
        for (int i = 0; i < activity.pictureItems.size(); ++i) {
            if (name.equals(activity.pictureItems.get(i).name)) {
                return i;
            }
        }
        throw new AssertionError(name);
    }

    // A tap as the finger makes it: down, then up, on the cell's centre.
    static void tap(ButtonActivity activity, int position) {
        // Scrolling and idling first makes the view holder exist; findViewHolderForAdapterPosition
        // returns null for positions off screen.
        activity.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View cell = activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        // getX and getY are relative to the parent, which is the recycler view, so this is the
        // cell's centre in the coordinates the recycler's events use.
        float x = cell.getX() + cell.getWidth() / 2f, y = cell.getY() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go through the recycler, so the grid's own touch handling runs as it would
        // for a finger, unlike performClick on the cell.
        activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Clicks a button of the newest AlertDialog, then idles so the work its handler posts runs.
     */
    static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainButtonsOpenTheGridsAndTheStorePages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] ids = {R.id.buttonDraw, R.id.buttonColoring, R.id.buttonTextAdBrawl, R.id.imageButtonTextAdBrawl, R.id.buttonTextAdClash, R.id.imageButtonTextAdClash};
        String[] expected = {"drawing", "coloring", "market://details?id=com.privivik.guess", "market://details?id=com.privivik.guess",
                "market://details?id=com.privivik.drawing", "market://details?id=com.privivik.drawing"};
        for (int i = 0; i < ids.length; ++i) {
            main.findViewById(ids[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            // The first two buttons open the grid for a folder. The other four start VIEW intents,
            // with each text and image button in a pair leading to the same store page.
            if (i < 2) {
                assertEquals(ButtonActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(expected[i], started.getStringExtra("nameFolder"));
            } else {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(expected[i], started.getDataString());
            }
        }
    }

    @Test
    public void gridListsTheFoldersWithOneAdCardAndTheLockedOnesLocked() {
        for (String folder : new String[] {"drawing", "coloring"}) {
            ButtonActivity activity = grid(folder);
            assertEquals(activity.getString(folder.equals("drawing") ? R.string.app_name_drawing : R.string.app_name_coloring),
                    ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
            int ads = 0;
            // Covers every asset folder plus the single store card. The card must sit in the first
            // 8 positions.
            for (int i = 0; i < activity.assetFolders.files.length + 1; ++i) {
                ContentItem item = activity.pictureItems.get(i);
                if (item.isStoreLink) {
                    ads++;
                    assertTrue(i < 8);
                } else {
                    assertEquals(folder.equals("coloring"), item.isColoring);
                    assertEquals(item.name, item.folderName);
                    // Only the three named folders start locked.
                    assertEquals(item.name.matches("Леон|Динамайк|Ворон"), item.locked);
                    // Thumbnails point at folder/name/00.png in the assets, except the drawing
                    // "house", which uses a .jpg.
                    assertEquals("file:///android_asset/" + folder + "/" + item.name
                            + (folder.equals("drawing") && item.name.equals("house") ? "/00.jpg" : "/00.png"), item.imageUri.toString());
                }
            }
            assertEquals(1, ads);
            assertTrue(activity.recyclerView.getChildCount() > 0);
        }
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeThumbnailsAreSizedForTheirCells() {
        ButtonActivity activity = grid("drawing");
        // In landscape, the thumbnail width must be smaller than the cell holding it.
        assertTrue(ContentItem.itemWidth < activity.recyclerView.getChildAt(0).getWidth());
    }

    @Test
    public void tapsOpenPicturesAndEveryThirdShowsTheInterstitial() {
        ButtonActivity activity = grid("drawing");
        // Kept so identity can show later whether the ad was replaced; the loader swaps in a new
        // one only after one is shown.
        InterstitialAd first = activity.interstitialLoader.interstitialAd;
        tap(activity, positionOf(activity, "cat"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("cat", started.getStringExtra("nameFolder"));
        tap(activity, positionOf(activity, "house"));
        assertEquals(1, activity.adCounter);
        assertTrue(first == activity.interstitialLoader.interstitialAd);
        // The third tap shows the interstitial, so the held ad object changes and the counter
        // reaches 3.
        tap(activity, positionOf(activity, "cat"));
        // The shown ad was used up and the next one loaded.
        assertEquals(3, activity.adCounter);
        assertNotSame(first, activity.interstitialLoader.interstitialAd);

        ButtonActivity coloring = grid("coloring");
        // In the coloring grid, the same tap opens ColoringActivity instead of ImageActivity.
        tap(coloring, positionOf(coloring, "cat"));
        assertEquals(ColoringActivity.class.getName(), shadowOf(coloring).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adCardTapOpensTheStorePage() {
        ButtonActivity activity = grid("drawing");
        int ad = 0;
        // Finds the grid's one store card.
        while (!activity.pictureItems.get(ad).isStoreLink) {
            ad++;
        }
        tap(activity, ad);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Skips any other activity the tap started until the VIEW intent.
        while (started != null && !Intent.ACTION_VIEW.equals(started.getAction())) {
            started = shadowOf(activity).getNextStartedActivity();
        }
        // The store page comes from the card's packageRes string resource.
        assertEquals("market://details?id=" + activity.getString(activity.pictureItems.get(ad).packageRes), started.getDataString());
    }

    @Test
    public void watchingTheRewardedAdUnlocksTheItemForGood() {
        ButtonActivity activity = grid("drawing");
        int position = positionOf(activity, "Леон");
        // Tapping a locked item opens the reward dialog. Confirming unlocks it in the list, in
        // NameRegistry and in the saved preference set.
        tap(activity, position);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(activity.pictureItems.get(position).locked);
        assertTrue(NameRegistry.names.contains("Леон"));
        assertTrue(activity.getSharedPreferences("Reward 1.0", Context.MODE_PRIVATE)
                .getStringSet("nameRewardSave", null).contains("Леон"));
        // Once unlocked, the same tap opens the picture.
        tap(activity, position);
        assertEquals(ImageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With the registry cleared, a rebuilt grid can only learn of the unlock from the saved
        // preferences; an item never unlocked stays locked.
        NameRegistry.names.clear();
        ButtonActivity again = grid("drawing");
        assertFalse(again.pictureItems.get(positionOf(again, "Леон")).locked);
        assertTrue(again.pictureItems.get(positionOf(again, "Ворон")).locked);
    }

    @Test
    public void noOrNoLoadedAdLeavesTheItemLocked() {
        ButtonActivity activity = grid("coloring");
        int position = positionOf(activity, "Ворон");
        tap(activity, position);
        // Declining the dialog leaves the item locked.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.pictureItems.get(position).locked);

        // With no rewarded ad loaded, confirming also leaves it locked, and nothing is written, so
        // the preference set is still absent.
        activity.rewardLoader.rewardedAd = null;
        tap(activity, position);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.pictureItems.get(position).locked);
        assertNull(activity.getSharedPreferences("Reward 1.0", Context.MODE_PRIVATE).getStringSet("nameRewardSave", null));
    }
}
