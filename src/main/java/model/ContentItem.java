package model;

import android.net.Uri;

/**
 * One grid cell: a picture folder (from the assets or a catalogue row) or an ad card that links to
 * a store page.
 */
public final class ContentItem {
    public static int itemWidth;
    public static int itemHeight;
    public static int adIndex;
    public static int START_COUNT = 24;

    public String name;
    public Uri imageUri;
    public String folderName;
    public boolean locked;
    public boolean isColoring;
    public boolean isStoreLink;
    public int textRes;
    public int packageRes;

    public ContentItem(String name, Uri imageUri, String folderName, boolean locked, boolean isColoring) {
        this.name = name;
        this.imageUri = imageUri;
        this.folderName = folderName;
        this.locked = locked;
        this.isColoring = isColoring;
    }

    public ContentItem(String name, Uri imageUri, String folderName, boolean locked) {
        this(name, imageUri, folderName, locked, false);
    }

    // An ad card shows its drawable as the thumbnail.
    public ContentItem(int drawableRes, int textRes, int packageRes) {
        this.textRes = textRes;
        this.packageRes = packageRes;
        this.isStoreLink = true;
        this.imageUri = Uri.parse("android.resource://com.privivik.brawlstars/" + drawableRes);
    }
}
