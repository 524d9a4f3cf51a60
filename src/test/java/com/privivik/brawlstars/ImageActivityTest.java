/*
 * Checks how ImageActivity pages through a picture folder. The counter text must be right, the
 * previous button hidden on the first page and the next button on the last, and the page kept
 * across recreation. It also checks how PictureList turns a semicolon-separated catalogue row into
 * one server URI per file.
 */
package com.privivik.brawlstars;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.PictureList;
import com.privivik.brawlstars.activity.ImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The picture viewer paging through an asset folder or a catalogue row. */
@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    static void assertPage(ImageActivity activity, String counter, int previous, int next) {
        assertEquals(counter, activity.pageCounter.getText().toString());
        assertEquals(previous, activity.previousButton.getVisibility());
        assertEquals(next, activity.nextButton.getVisibility());
    }

    @Test
    public void pagesThroughAFolderAndKeepsItsPlaceOnRecreation() {
        ActivityController<ImageActivity> controller = Robolectric.buildActivity(ImageActivity.class,
                new Intent().putExtra("nameFolder", "cat")).setup();
        ImageActivity activity = controller.get();
        assertEquals("file:///android_asset/drawing/cat/00.png", activity.pictureFolder.uris[0]);
        // The counter is 1-based. INVISIBLE rather than GONE keeps the hidden button's space in
        // the layout.
        assertPage(activity, "1/3", View.INVISIBLE, View.VISIBLE);
        activity.nextButton.performClick();
        assertPage(activity, "2/3", View.VISIBLE, View.VISIBLE);
        activity.nextButton.performClick();
        assertPage(activity, "3/3", View.VISIBLE, View.INVISIBLE);
        activity.previousButton.performClick();
        assertPage(activity, "2/3", View.VISIBLE, View.VISIBLE);

        activity = controller.recreate().get();
        // pictureIndex is zero-based, so page 2/3 is index 1 after recreation.
        assertEquals(1, activity.pictureIndex);
        assertEquals("2/3", activity.pageCounter.getText().toString());
    }

    @Test
    public void aCatalogueRowNamesItsPicturesOnTheServer() {
        // After the first field and the name come the file names. count is the number of files
        // (3), and uris holds one per file in row order.
        PictureList row = new PictureList(RuntimeEnvironment.getApplication().getAssets(), "0;fox;01.png;02.png;00.png");
        assertEquals(3, row.count);
        assertArrayEquals(new String[] {"https://drawings.example/ImageDraw/Brawl/fox/01.png",
                "https://drawings.example/ImageDraw/Brawl/fox/02.png", "https://drawings.example/ImageDraw/Brawl/fox/00.png"}, row.uris);
    }
}
