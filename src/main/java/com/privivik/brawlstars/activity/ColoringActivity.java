/*
 * Runs the coloring screen for one picture. It loads the line art into a BigImageView, wires 20
 * palette buttons, a color picker and the undo, redo, reset and close buttons, and shows a sticky
 * banner. The picture is fetched remotely when the "nameFolder" extra holds a ';'-separated row,
 * and comes from the coloring assets otherwise. Fill points on undoStack are kept across sessions
 * as JSON in the "name" preferences under "jsonkey" plus the extra: onSaveInstanceState writes
 * them and onCreate reads them back, while redoStack is never saved. The current bitmap survives
 * recreation in the bundle under "lastImg".
 */
package com.privivik.brawlstars.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.CloseClickListener;
import androidx.core.view.ViewCompat;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.privivik.brawlstars.R;
import com.privivik.brawlstars.helper.PixelPoint;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.util.ArrayList;
import java.util.Map;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ui.ColoringClickListener;
import ui.ColoringImageViewFactory;
import ui.ImageBannerListener;

public class ColoringActivity extends AppCompatActivity {

    /**
     * Restored from the saved bundle in onCreate and cleared in onDestroy.
     */
    public Bitmap lastImage = null;

    public final Paint paint = new Paint();

    /**
     * Starts empty on every creation.
     */
    public Stack<PixelPoint> redoStack;

    /**
     * Refilled from preferences in onCreate, oldest saved point first, before the image is shown.
     */
    public Stack<PixelPoint> undoStack;

    public Uri imageUri;

    public com.github.piasy.biv.view.BigImageView coloringView;

    public Bitmap backupImage;

    /**
     * Palette order: entry i here becomes entry i of colorButtons.
     */
    public static final int[] colorButtonIds = {R.id.button_colors1, R.id.button_colors2, R.id.button_colors3, R.id.button_colors4, R.id.button_colors5, R.id.button_colors6, R.id.button_colors7, R.id.button_colors8, R.id.button_colors9, R.id.button_colors10, R.id.button_colors11, R.id.button_colors12, R.id.button_colors13, R.id.button_colors14, R.id.button_colors15, R.id.button_colors16, R.id.button_colors17, R.id.button_colors18, R.id.button_colors19, R.id.button_colors20};

    public ImageButton colorPickerButton;

    public ArrayList colorButtons;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // onDestroy cancels this loader's downloads.
        BigImageViewer.initialize(GlideImageLoader.with(getApplicationContext()));
        // The loader is registered before anything else, so it is ready when showImage runs at the
        // end of onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coloring_activity);
        // On a fresh launch lastImage stays null.
        if (savedInstanceState != null) {
            lastImage = savedInstanceState.getParcelable("lastImg");
        }
        BannerAdView bannerAdView = findViewById(R.id.adView3);
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_5");
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float widthPixels = metrics.widthPixels;
        float density = metrics.density;
        // Converts the screen width from pixels to dp for the sticky banner.
        float adWidth = widthPixels / density;
        bannerAdView.setAdSize(BannerAdSize.stickySize(this, Math.round(adWidth)));

        AdRequest request = new AdRequest.Builder().build();
        bannerAdView.setBannerAdEventListener(new ImageBannerListener(this,bannerAdView));

        bannerAdView.loadAd(request);
        // For example, "cat;x" splits into two parts and loads the remote 01.png for "cat", while
        // plain "cat" loads coloring/cat/01.png from assets. Only row[0] is used.
        String[] row = getIntent().getStringExtra("nameFolder").split(";");
        if (row.length > 1){
            imageUri = Uri.parse("https://pictures.example/ImageDraw/BrawlColoring/" + row[0] + "/" + "01.png");

        }
        else {
            imageUri = Uri.parse("file:///android_asset/" + "coloring" + "/" + getIntent().getStringExtra("nameFolder") + "/01.png");
        }
        redoStack = new Stack<>();
        undoStack = new Stack<>();

        try {
            SharedPreferences prefs = getSharedPreferences("name", Context.MODE_PRIVATE);
            // A missing key gives "[]" and an empty undo stack. Each entry needs int fields x, y
            // and targetColor. A malformed entry ends the loop, keeping the points read before it.
            JSONArray myList1 = new JSONArray(prefs.getString("jsonkey" + getIntent().getStringExtra("nameFolder"), "[]"));
            if (myList1.length() > 0) {
                for (int i = 0; i < myList1.length(); i++) {
                    JSONObject jsonObj = myList1.getJSONObject(i);
                    undoStack.add(new PixelPoint(jsonObj.getInt("x"), jsonObj.getInt("y"), jsonObj.getInt("targetColor")));
                    Log.i("Brawl",""+jsonObj.getInt("targetColor"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        colorButtons = new ArrayList<>();
        for (int i = 0; i < colorButtonIds.length; ++i){
            final ImageButton buttonColors = findViewById(colorButtonIds[i]);
            // All 20 palette buttons share click mode 0, while the picker below uses mode 1.
            buttonColors.setOnClickListener(new ColoringClickListener(this,0));
            colorButtons.add(buttonColors);
        }

        colorPickerButton = findViewById(R.id.button_colors);

        // The brush starts with the picker button's default tint color.
        paint.setColor(ViewCompat.getBackgroundTintList(colorPickerButton).getDefaultColor());
        colorPickerButton.setOnClickListener(new ColoringClickListener(this,1));

        ImageButton closeButton = findViewById(R.id.imageButton);
        closeButton.setOnClickListener(new CloseClickListener(this));

        ImageButton undoButton = findViewById(R.id.button3);
        ImageButton redoButton = findViewById(R.id.button4);
        ImageButton resetButton = findViewById(R.id.imageButton2);
        coloringView = findViewById(R.id.imageColoring);
        // The factory gets the undo, redo and reset buttons and is set before showImage is called.
        coloringView.setImageViewFactory(new ColoringImageViewFactory(this,undoButton,redoButton,resetButton));
        coloringView.showImage(imageUri);
    }

    @Override
    public final void onDestroy() {
        // cancel every pending image download
        BigImageViewer.imageLoader().cancelAll();
        // Dropping both bitmap references lets them be collected once the activity is gone.
        lastImage = null;
        backupImage = null;
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only lastImage goes into the bundle.
        outState.putParcelable("lastImg", lastImage);
        // The undo history is written to preferences, not to the bundle.
        JSONArray jsonArray = new JSONArray();
        for (PixelPoint point : undoStack) {
            // Points are written from the bottom of the stack up, the order in which onCreate adds
            // them back, so the stack is rebuilt in the same order. The fill field is stored under
            // the key targetColor.
            jsonArray.put(new JSONObject(Map.of("x", point.x, "y", point.y, "targetColor", point.fill)));
        }
        SharedPreferences prefs = getSharedPreferences("name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The key matches the one read in onCreate, and apply writes it in the background.
        editor.putString("jsonkey" + getIntent().getStringExtra("nameFolder"), jsonArray.toString());
        editor.apply();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }



}
