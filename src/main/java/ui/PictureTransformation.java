/*
 * A Glide transformation that scales the decoded bitmap with fitCenter to the requested size. It
 * holds no state, so every instance is equal, hashes alike and writes the same fixed bytes into
 * the disk cache key. Glide can therefore reuse cached results across instances.
 */
package ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Fits the viewer's picture inside the view, keeping its aspect ratio.
 */
public final class PictureTransformation extends BitmapTransformation {
    /**
     * Changing this text changes the cache key, so results cached earlier stop matching.
     */
    private static final byte[] ID = "ui.PictureTransformation".getBytes(StandardCharsets.UTF_8);

    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PictureTransformation;
    }

    @Override
    public final int hashCode() {
        return PictureTransformation.class.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
