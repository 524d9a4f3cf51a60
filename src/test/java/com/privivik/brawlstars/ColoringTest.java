/*
 * Tests the coloring screen at two levels. First, FloodFillTask is run directly through
 * doInBackground on a small page built in code, to check how far a fill reaches and what it
 * records for undo. Then the full ColoringActivity is driven through palette clicks, a real tap on
 * the image view, the undo and redo buttons, state saving and recreation. Background results come
 * back on the main thread, so await alternates sleeping with advancing the main looper. Native
 * graphics mode makes bitmap pixels real.
 */
package com.privivik.brawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.privivik.brawlstars.activity.ColoringActivity;
import com.privivik.brawlstars.helper.FloodFillTask;
import com.privivik.brawlstars.helper.PixelPoint;

import java.time.Duration;
import java.util.Stack;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Flood fill, the palette, undo and redo, and the saved history of the coloring screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColoringTest {

    /**
     * Polls up to 500 times, sleeping 10 ms and advancing the main looper 20 ms each time, so it
     * gives up after about 5 s of wall time. The final assert turns a timeout into a test failure.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); ++i) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    // White 20x20 with a black wall at column 10 and a light gray pixel at (3, 3).
    static Bitmap page() {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int y = 0; y < 20; ++y) {
            bitmap.setPixel(10, y, Color.BLACK);
        }
        // A mid-gray pixel inside the left region; the fill is expected to cover it.
        bitmap.setPixel(3, 3, Color.rgb(100, 100, 100));
        return bitmap;
    }

    @Test
    public void fillStaysInsideTheTappedRegionAndSkipsDarkTargets() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap target = page();
        Stack<PixelPoint> history = new Stack<>();
        // The seed is (4,4), left of the wall, and the same bitmap is passed in both bitmap
        // positions. The last argument is the colour under the seed: white here, black for the
        // wall seed below.
        FloodFillTask task = new FloodFillTask(target, 4, 4, 0, Color.RED, new SubsamplingScaleImageView(context), target, history, Color.WHITE);
        task.doInBackground(new Void[0]);
        assertEquals(Color.RED, target.getPixel(5, 5));
        assertEquals(Color.RED, target.getPixel(1, 19));
        assertEquals(Color.RED, target.getPixel(3, 3));
        // The wall stays black and the right half stays white, so the fill does not cross column
        // 10.
        assertEquals(Color.BLACK, target.getPixel(10, 5));
        assertEquals(Color.WHITE, target.getPixel(15, 5));
        assertEquals(1, history.size());
        // The one history entry holds the colour that was replaced (white), which is what an undo
        // needs to restore.
        assertEquals(Color.WHITE, history.peek().fill);

        // A seed on the dark wall fills nothing and records nothing.
        new FloodFillTask(target, 9, 4, 0, Color.BLUE, new SubsamplingScaleImageView(context), target, history, Color.BLACK).doInBackground(new Void[0]);
        assertEquals(Color.WHITE, target.getPixel(15, 5));
        assertEquals(1, history.size());
    }

    @Test
    public void paletteTapsFillsAndUndoRedo() throws Exception {
        // A locked folder's page, named in Cyrillic as the asset folder is.
        ColoringActivity activity = Robolectric.buildActivity(ColoringActivity.class, new Intent().putExtra("nameFolder", "Леон")).setup().get();
        // The paint starts at the first palette colour. A palette click sets both the paint and
        // the picker button's tint.
        assertEquals(0xFFF44336, activity.paint.getColor());
        View blue = activity.findViewById(R.id.button_colors6);
        blue.performClick();
        assertEquals(0xFF2196F3, activity.paint.getColor());
        assertEquals(0xFF2196F3, ViewCompat.getBackgroundTintList(activity.colorPickerButton).getDefaultColor());
        // The picker button toggles the palette: the first click hides it and the second shows it
        // again.
        activity.colorPickerButton.performClick();
        assertEquals(View.GONE, blue.getVisibility());
        activity.colorPickerButton.performClick();
        assertEquals(View.VISIBLE, blue.getVisibility());
        // The palette's last column fits in the window.
        View last = activity.findViewById(R.id.button_colors10);
        int[] at = new int[2];
        last.getLocationInWindow(at);
        // The right edge of the last palette button must not pass the decor view's width.
        assertTrue(at[0] + last.getWidth() <= activity.getWindow().getDecorView().getWidth());

        // Each palette colour paints over the one before it, and the first over the last.
        Bitmap region = page();
        // Using <= with the modulo adds one extra step that wraps back to the first button. With a
        // null history, each fill needs only the seed region's current colour, which is white.
        for (int i = 0; i <= ColoringActivity.colorButtonIds.length; ++i) {
            activity.findViewById(ColoringActivity.colorButtonIds[i % ColoringActivity.colorButtonIds.length]).performClick();
            int color = activity.paint.getColor();
            new FloodFillTask(region, 4, 4, 0, color, activity.coloringView.getSSIV(), region, null, Color.WHITE).doInBackground(new Void[0]);
            assertEquals(color, region.getPixel(5, 5));
        }
        // Selects that colour again so the tap below fills with it.
        blue.performClick();

        // The page image loads in the background; lastImage stays null until it arrives.
        await(() -> activity.lastImage != null);
        SubsamplingScaleImageView view = activity.coloringView.getSSIV();
        // The view reports ready from its first draw.
        await(() -> {
            // Draws into a scratch bitmap at least 1x1, because createBitmap rejects zero sizes
            // before layout.
            view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)));
            return view.isReady();
        });
        // Turns source pixel (100,100) into view coordinates, so the tap lands on that pixel
        // whatever the current scale.
        PointF point = view.sourceToViewCoord(100f, 100f);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make one tap. The one-second idle then
        // runs any delayed work the gesture posts to the main thread.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> activity.lastImage.getPixel(100, 100) == 0xFF2196F3);
        // A pixel outside the tapped region stays white, and the fill adds exactly one undo entry.
        assertEquals(Color.WHITE, activity.lastImage.getPixel(30, 30));
        assertEquals(1, activity.undoStack.size());

        // button3 undoes the fill, restoring white and emptying the stack; button4 redoes it and
        // pushes the entry back.
        activity.findViewById(R.id.button3).performClick();
        await(() -> activity.lastImage.getPixel(100, 100) == Color.WHITE);
        assertEquals(0, activity.undoStack.size());
        activity.findViewById(R.id.button4).performClick();
        await(() -> activity.lastImage.getPixel(100, 100) == 0xFF2196F3);
        assertEquals(1, activity.undoStack.size());
    }

    @Test
    public void theUndoStackIsSavedAndRestored() throws Exception {
        ActivityController<ColoringActivity> controller = Robolectric.buildActivity(ColoringActivity.class, new Intent().putExtra("nameFolder", "cat")).setup();
        controller.get().undoStack.push(new PixelPoint(5, 6, Color.WHITE));
        controller.get().undoStack.push(new PixelPoint(7, 8, Color.RED));
        // The reopened activity is built fresh and not given this bundle, so the two entries must
        // reach it some other way through the save.
        controller.saveInstanceState(new android.os.Bundle());
        ActivityController<ColoringActivity> reopened = Robolectric.buildActivity(ColoringActivity.class, new Intent().putExtra("nameFolder", "cat")).setup();
        ColoringActivity again = reopened.get();
        assertEquals(2, again.undoStack.size());
        // peek returns the entry pushed last, so the stack keeps its order across the save.
        PixelPoint last = again.undoStack.peek();
        assertNotNull(last);
        assertEquals(7, last.x);
        assertEquals(8, last.y);
        assertEquals(Color.RED, last.fill);

        // A recreated screen, as on rotation, keeps the coloured picture.
        await(() -> again.lastImage != null);
        again.lastImage.setPixel(100, 100, Color.RED);
        // recreate saves and restores state in one step. A non-null backupImage shows the restore
        // has finished, and the marked pixel must survive it.
        ColoringActivity rotated = reopened.recreate().get();
        await(() -> rotated.backupImage != null);
        assertEquals(Color.RED, rotated.lastImage.getPixel(100, 100));
    }
}
