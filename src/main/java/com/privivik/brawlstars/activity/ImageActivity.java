/*
 * Shows a sequence of pictures from the asset folder named by the "nameFolder" extra in a zoomable
 * PhotoView, with a page counter, next and previous buttons and a sticky banner. pictureIndex is
 * the shared position: it is saved in the bundle, restored in onCreate and read by showPicture for
 * the counter. The current picture loads in onCreate and again in every onResume, and a navigation
 * button is hidden when the index sits at its end.
 */
package com.privivik.brawlstars.activity;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privivik.brawlstars.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.internal.ads.PictureList;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.util.Locale;

import ui.ImageBannerListener;
import ui.ImageNavigationListener;
import ui.PictureTransformation;

public class ImageActivity extends  AppCompatActivity {
    public PictureList pictureFolder;

    public int pictureIndex = 0;

    public ImageButton nextButton;

    public ImageButton previousButton;

    public PhotoView photoView;

    public TextView pageCounter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_activity);
        nextButton = findViewById(R.id.buttonRight);
        previousButton = findViewById(R.id.buttonLeft);
        photoView = findViewById(R.id.imageView);
        pageCounter = findViewById(R.id.textView);
        if (savedInstanceState != null) {
            pictureIndex = savedInstanceState.getInt("numberPicture");
        }

        pictureFolder = new PictureList(getAssets(), getIntent().getStringExtra("nameFolder"));
        BannerAdView bannerAdView = findViewById(R.id.banner_ad_view2);
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_2");
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float widthPixels = metrics.widthPixels;
        float density = metrics.density;
        float adWidth = widthPixels / density;
        bannerAdView.setAdSize(BannerAdSize.stickySize(this, Math.round(adWidth)));
        AdRequest request = new AdRequest.Builder().build();
        bannerAdView.setBannerAdEventListener(new ImageBannerListener(this,bannerAdView));
        bannerAdView.loadAd(request);
       showPicture(pictureIndex);
        // With a single picture, both buttons start hidden.
        if (pictureIndex == pictureFolder.count - 1) {
            nextButton.setVisibility(View.INVISIBLE);
        }
        if (pictureIndex == 0) {
            previousButton.setVisibility(View.INVISIBLE);
        }
        // The two listeners differ only in their second argument: 1 for the next button, 0 for the
        // previous one.
        nextButton.setOnClickListener(new ImageNavigationListener(this,1,0));
        previousButton.setOnClickListener(new ImageNavigationListener(this,0,0));

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("numberPicture", pictureIndex);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the current picture on every return, using the index kept across recreation.
        showPicture(pictureIndex);
    }


    /**
     * Loads uris[i] with Glide, transformed and fully disk-cached, into photoView. Any failure,
     * including an out-of-range i, is swallowed, and the view keeps its picture.
     */
    public final void showPicture(int i) {
        // the current picture stays as placeholder while the next one loads
        Drawable oldDrawable = photoView.getDrawable();
        try {
            RequestManager requestManager = Glide.with(ImageActivity.this);
            Uri pictureUri = Uri.parse(pictureFolder.uris[i]);
            requestManager.load(pictureUri).placeholder(oldDrawable).transform(new PictureTransformation()).diskCacheStrategy(DiskCacheStrategy.ALL).into(photoView);
        }catch(Exception e){
        }
        // The counter reads pictureIndex, not i, so callers set pictureIndex first. For example,
        // index 0 of 12 shows "1/12".
        pageCounter.setText(String.format(Locale.getDefault(),"%d/%d", pictureIndex + 1 , pictureFolder.count));

    }

}
