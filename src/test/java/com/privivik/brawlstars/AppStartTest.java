/*
 * Boots the app as the launcher would: it starts the content server, checks the manifest's
 * application class, and resolves the launcher activity from the package manager instead of naming
 * it. It then runs that activity through setup. It checks that the six main-screen buttons are
 * visible and have click listeners, then renders the decor view into a bitmap saved as a PNG under
 * target.
 */
package com.privivik.brawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import com.privivik.brawlstars.application.StartApplication;

import contentserver.ContentServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does: the manifest's application, then its launcher activity; saves the
 * screen to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsAtTheMainScreenWithItsSixButtons() throws Exception {
        ContentServer.start();
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof StartApplication);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The MAIN and LAUNCHER intent limited to this package resolves to whichever activity the
        // manifest declares. Its class is loaded by name and must be an Activity subclass.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        // The same six ids that GridTest clicks one by one to check where each leads.
        int[] buttons = {R.id.buttonDraw, R.id.buttonColoring, R.id.buttonTextAdBrawl, R.id.imageButtonTextAdBrawl, R.id.buttonTextAdClash, R.id.imageButtonTextAdClash};
        for (int id : buttons) {
            View button = activity.findViewById(id);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertTrue(button.hasOnClickListeners());
        }

        View screen = activity.getWindow().getDecorView();
        // The size comes from the layout done by setup(). createBitmap rejects a zero width or
        // height, so an unlaid-out window fails here.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality argument has no effect. The stream throws if the
            // target directory does not exist.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
