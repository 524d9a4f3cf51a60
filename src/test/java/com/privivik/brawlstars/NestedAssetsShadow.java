package com.privivik.brawlstars;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.TreeSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Robolectric's asset listing of a resource APK names every file below a folder by its path from
 * there ("cat/00.png"); Android names the folder's own entries, sorted ("cat"). This gives the
 * latter. Registered in robolectric.properties.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class NestedAssetsShadow extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        TreeSet<String> names = new TreeSet<>();
        for (String name : ShadowArscAssetManager10.nativeList(ptr, path)) {
            names.add(name.split("/")[0]);
        }
        return names.toArray(new String[0]);
    }
}
