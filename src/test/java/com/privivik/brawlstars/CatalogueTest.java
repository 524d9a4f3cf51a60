/*
 * Drives ContentLoadTask synchronously on the test thread: onPreExecute, then fetchContent (the
 * worker's body), then applyResult. This lets each stage's effect on the adapter's list be
 * checked. The server is started and NameRegistry's unlocked names are cleared before each test,
 * because both are static and would leak between tests. ContentItem.START_COUNT and
 * AssetList.count are static too, and each test sets them before a run. Mode 0 appends drawings
 * and mode 1 appends coloring pages.
 */
package com.privivik.brawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import buttons.ButtonAdapter;

import com.privivik.brawlstars.activity.ButtonActivity;
import com.privivik.brawlstars.helper.AssetList;
import com.privivik.brawlstars.helper.ContentLoadTask;
import com.privivik.brawlstars.helper.NameRegistry;

import contentserver.ContentServer;

import java.util.ArrayList;

import model.ContentItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** ContentLoadTask against the content server stand-in, run step by step on the test thread. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Before
    public void serve() throws Exception {
        ContentServer.start();
        NameRegistry.names.clear();
    }

    /**
     * Items already in the grid, named local0 to local(n-1), with an empty URI and not coloring;
     * the task appends after them.
     */
    static ArrayList<ContentItem> initial(int size) {
        ArrayList<ContentItem> items = new ArrayList<>();
        for (int i = 0; i < size; ++i) {
            items.add(new ContentItem("local" + i, Uri.EMPTY, "local" + i, false));
        }
        return items;
    }

    /**
     * Returns fetchContent's code. In these tests it is 0 when items were appended, 1 when nothing
     * new was found, and 2 when the catalogue could not be reached.
     */
    static int run(ArrayList<ContentItem> items, int mode) {
        ContentLoadTask task = new ContentLoadTask(items, new ButtonAdapter(RuntimeEnvironment.getApplication(), items), mode);
        task.onPreExecute();
        int size = items.size();
        int result = task.fetchContent();
        // The worker thread leaves the adapter's list alone.
        assertEquals(size, items.size());
        task.applyResult(result);
        return result;
    }

    @Test
    public void drawingsAreAppendedWithPromoCardsAndASecondRunAddsNothing() {
        ArrayList<ContentItem> items = initial(12);
        ContentItem.START_COUNT = 14;
        // "bird" is marked as already unlocked before the run.
        NameRegistry.names.add("bird");
        assertEquals(0, run(items, 0));
        // The expected order of appended items, where null marks a store-link card placed among
        // the drawings: 12 locals plus 5 gives 17.
        String[] expected = {"fox", "owl", null, "fish", "bird"};
        assertEquals(12 + expected.length, items.size());
        for (int i = 0; i < expected.length; ++i) {
            ContentItem item = items.get(12 + i);
            assertEquals(expected[i] == null, item.isStoreLink);
            if (expected[i] != null) {
                assertEquals(expected[i], item.name);
                assertFalse(item.isColoring);
            }
        }
        // The run raises START_COUNT from 14 to somewhere between 30 and 33.
        assertTrue(ContentItem.START_COUNT >= 30 && ContentItem.START_COUNT <= 33);
        // folderName keeps the whole catalogue row as a semicolon-separated string. Here the
        // thumbnail URI ends with owl/00.png, the row's last file.
        assertEquals("1;owl;01.png;00.png", items.get(13).folderName);
        assertEquals("https://drawings.example/ImageDraw/Brawl/owl/00.png", items.get(13).imageUri.toString());
        assertTrue(items.get(13).locked);
        // Row flags lock; a name already unlocked stays unlocked.
        assertFalse(items.get(16).locked);

        // A second run finds nothing new, returns 1, and leaves the 17 items as they are.
        assertEquals(1, run(items, 0));
        assertEquals(17, items.size());
    }

    @Test
    public void theDrawingGridAppendsTheCatalogueOnceAcrossResumes() {
        // Makes AsyncTask work run inline when the looper is idled, so the load finishes inside
        // each idle() below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<ButtonActivity> controller = Robolectric.buildActivity(ButtonActivity.class,
                new Intent().putExtra("nameFolder", "drawing")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<ContentItem> items = controller.get().pictureItems;
        int size = items.size();
        // Pausing and resuming goes through the activity's resume path again. The size and the
        // single "fox" prove the catalogue is not appended twice.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(size, items.size());
        assertEquals(1, items.stream().filter(item -> "fox".equals(item.name)).count());
    }

    @Test
    public void coloringPagesAreAppendedFromTheirCount() {
        // With 5 assets and 6 initial items, the appended pages are named 11 to 15, with a store
        // card after the second, and only 15 is locked.
        AssetList.count = 5;
        ArrayList<ContentItem> items = initial(6);
        ContentItem.START_COUNT = 8;
        assertEquals(0, run(items, 1));
        String[] expected = {"11", "12", null, "13", "14", "15"};
        assertEquals(6 + expected.length, items.size());
        for (int i = 0; i < expected.length; ++i) {
            ContentItem item = items.get(6 + i);
            assertEquals(expected[i] == null, item.isStoreLink);
            if (expected[i] != null) {
                assertEquals(expected[i], item.name);
                // A coloring item's folderName is its name repeated around a semicolon.
                assertEquals(expected[i] + ";" + expected[i], item.folderName);
                assertTrue(item.isColoring);
                assertEquals(expected[i].equals("15"), item.locked);
            }
        }
        assertEquals(1, run(items, 1));
    }

    @Test
    public void anUnreachableCatalogueTrimsTheListBack() {
        // Stopping the server makes the fetch fail. The finally block restarts it so later tests
        // have a server.
        ContentServer.stop();
        try {
            ArrayList<ContentItem> items = initial(15);
            // A failed drawing run returns 2 and trims 15 items back to 12, leaving START_COUNT
            // between 24 and 27. The coloring run with 3 assets trims 9 to 5.
            assertEquals(2, run(items, 0));
            assertEquals(12, items.size());
            assertTrue(ContentItem.START_COUNT >= 24 && ContentItem.START_COUNT <= 27);

            AssetList.count = 3;
            items = initial(9);
            assertEquals(2, run(items, 1));
            assertEquals(5, items.size());
        } finally {
            try {
                ContentServer.start();
            } catch (Exception e) {
                // The method declares no checked exceptions, so a failed restart is rethrown as an
                // AssertionError.
                throw new AssertionError(e);
            }
        }
    }
}
