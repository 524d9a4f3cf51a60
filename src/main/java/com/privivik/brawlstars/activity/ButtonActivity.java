/*
 * Builds a grid screen that lists the asset folders named by the "nameFolder" intent extra, mixes
 * in promo tiles, and keeps each tile's locked flag in step with names stored in shared
 * preferences. onCreate sizes the items from the screen width and span count. It fills
 * pictureItems, the list the adapter shares, and sets up the rewarded and interstitial controllers
 * and a sticky banner. onResume reads the stored names into NameRegistry again, re-checks locked
 * items, and starts a ContentLoadTask over that same list and adapter, so onCreate must have built
 * both first.
 */
package com.privivik.brawlstars.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.OwnerListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdController;
import app.ads.RewardedAdController;

import buttons.ButtonAdapter;
import buttons.ButtonTouchListener;

import com.privivik.brawlstars.R;
import com.privivik.brawlstars.helper.AssetList;
import com.privivik.brawlstars.helper.ContentLoadTask;
import com.privivik.brawlstars.helper.NameRegistry;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import model.ContentItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import ui.ImageBannerListener;

public class ButtonActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ButtonAdapter pictureAdapter;

    public int adCounter = 3;

    public ArrayList<ContentItem> pictureItems;

    public AssetList assetFolders;

    public int maxInterstitialAds;

    public InterstitialAdController interstitialLoader;

    public RewardedAdController rewardLoader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.button_activity);
        int columns = getResources().getInteger(R.integer.columns);
        maxInterstitialAds = getResources().getInteger(R.integer.max_interstitial_Ad);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        int spanCount;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape doubles the span, and the item size follows it.
            spanCount = columns * 2;
        }
        else {
            spanCount = columns;
        }
        // Each item is square: one span's share of the screen width, less 20 px. For example, 1080
        // px in portrait with 3 columns gives 1080 / 3 - 20 = 340, and 6 spans in landscape give
        // 160. The value is static, so every ContentItem shares it.
        ContentItem.itemWidth = ContentItem.itemHeight = (displayMetrics.widthPixels / spanCount) - 20;

        recyclerView = findViewById(R.id.recycler_view);
        pictureItems = new ArrayList<>();
        // The adapter gets the same list that the loop below fills, so items added later reach it
        // without a new adapter.
        pictureAdapter = new ButtonAdapter(getApplicationContext(), pictureItems);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), spanCount);

        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(pictureAdapter);

        recyclerView.addOnItemTouchListener(new ButtonTouchListener(getApplicationContext(),recyclerView,new OwnerListener(this)));

        TextView textView = findViewById(R.id.textView2);
        // Any extra other than "coloring" picks the drawing title. getStringExtra returns null
        // when the extra is absent, so this screen needs it.
        textView.setText(getIntent().getStringExtra("nameFolder").equals("coloring") ? R.string.app_name_coloring : R.string.app_name_drawing);
        assetFolders = new AssetList(getAssets(), getIntent().getStringExtra("nameFolder"));
        SharedPreferences prefs = getSharedPreferences("Reward 1.0", Context.MODE_PRIVATE);
        // Names saved under nameRewardSave are merged into NameRegistry before items are built, so
        // the locked checks below see them. onResume repeats this merge.
        if (prefs.contains("nameRewardSave")) {
            Set<String> name = prefs.getStringSet("nameRewardSave", new HashSet<>());
            String[] arrayName = new String[name.size()];
            name.toArray(arrayName);
            Collections.addAll(NameRegistry.names, arrayName);
        }
        Random rand = new Random();
        // The first promo slot falls at a random file index below 8, or below the file count when
        // there are fewer than 8 folders.
        ContentItem.adIndex = rand.nextInt(Math.min(8,assetFolders.files.length));

        // adIndex counts file indices, not list positions. When i reaches it, a promo tile is
        // added, adIndex moves on and i is stepped back, so the same file is listed next. For
        // example, with adIndex 5, files 0 to 4 are added, then a tile, then file 5, and the next
        // tile comes before file 20 to 23.
        for (int i = 0; i < assetFolders.files.length; ++i) {
            if (i != ContentItem.adIndex) {
                // the thumbnail is 00.png when the folder lists it first, otherwise 00.jpg
                Uri thumbUri = null;
                // If listing the folder throws IOException, thumbUri stays null and the item is
                // still added.
                try {
                    if (assetFolders.assets.list(assetFolders.folder + "/" + assetFolders.files[i])[0].equals("00.png")) {
                        thumbUri = Uri.parse("file:///android_asset/" + assetFolders.folder + "/" + assetFolders.files[i] + "/00.png");
                    } else {
                        thumbUri = Uri.parse("file:///android_asset/" + assetFolders.folder + "/" + assetFolders.files[i] + "/00.jpg");
                    }
                } catch (IOException e) {
                }
                // folders among the first three locked names start locked
                boolean locked = false;
                for (int j = 0; j < 3; ++j) {
                    if (assetFolders.files[i].equals(AssetList.lockedFolders[j])) {
                        locked = true;
                        break;
                    }
                }
                pictureItems.add(new ContentItem(assetFolders.files[i], thumbUri, assetFolders.files[i], locked, assetFolders.folder.equals("coloring")));
                ContentItem item = pictureItems.get(pictureItems.size() - 1);
                if (item.locked){
                    // A locked item stays locked only while NameRegistry.isUnique returns true for
                    // its name. Items that start unlocked are never checked.
                    item.locked = NameRegistry.isUnique(item.name);
                }
            }
            else {
                // Each promo slot picks one of the two tiles with equal chance.
                if (new Random().nextBoolean()) {
                    pictureItems.add(new ContentItem(R.drawable.ad_clash, R.string.ad_text, R.string.package_drawing_clash));
                } else
                    pictureItems.add(new ContentItem(R.drawable.ad_guess, R.string.ad_text_2, R.string.package_guees_brawl));

                // next ad goes 15 to 18 places further on
                ContentItem.adIndex += 15;

                ContentItem.adIndex += new Random().nextInt(4);
                --i;
            }
        }
        rewardLoader = new RewardedAdController(this);
        interstitialLoader = new InterstitialAdController(this);

        BannerAdView bannerAdView = findViewById(R.id.banner_ad_view);
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_1");
        DisplayMetrics displayMetrics1 = getResources().getDisplayMetrics();
        // Turns pixels into dp for the sticky banner width. For example, 1080 px at density 2.75
        // gives 392.7, rounded to 393.
        float widthDp = displayMetrics1.widthPixels / displayMetrics1.density;
        bannerAdView.setAdSize(BannerAdSize.stickySize(this, Math.round(widthDp)));
        bannerAdView.setBannerAdEventListener(new ImageBannerListener(this,bannerAdView));

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

    }

    @Override
    public final void onResume() {
        // Reloads names that may have been saved while another screen was in front. Only items
        // still locked are re-checked, so an item unlocked once stays unlocked in this list.
        SharedPreferences prefs = getSharedPreferences("Reward 1.0", Context.MODE_PRIVATE);
        if (prefs.contains("nameRewardSave")) {
            Set<String> name = prefs.getStringSet("nameRewardSave", new HashSet<>());
            String[] arrayName = new String[name.size()];
            name.toArray(arrayName);
            Collections.addAll(NameRegistry.names, arrayName);
        }

        for (int i = 0; i < pictureItems.size(); ++i){
            if (pictureItems.get(i).locked){
               pictureItems.get(i).locked =  NameRegistry.isUnique(pictureItems.get(i).name);
            }
        }
        // The loader's third argument is 1 for the coloring folder and 0 otherwise, the same test
        // that picks the title in onCreate.
        if(getIntent().getStringExtra("nameFolder").equals("coloring")) {
            new ContentLoadTask(pictureItems, pictureAdapter, 1).execute();
        }
        else{
            new ContentLoadTask(pictureItems, pictureAdapter, 0).execute();
        }
            super.onResume();
    }
}
