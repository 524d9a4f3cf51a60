package com.google.android.gms.internal.ads;

import android.content.res.AssetManager;

import java.io.IOException;

/**
 * The pictures ImageActivity pages through: c is their count, d their URIs. A name holding ";" is
 * a catalogue row (flag;name;picture files...) served from the content server; any other name is a
 * folder under the drawing assets, every file of which is a picture.
 */
public final class mo0 {
    public final int c;
    public final String[] d;

    public mo0(AssetManager assets, String nameFolder) {
        String[] row = nameFolder.split(";");
        if (row.length > 1) {
            d = new String[row.length - 2];
            for (int i = 2; i < row.length; ++i) {
                d[i - 2] = "https://drawings.example/ImageDraw/Brawl/" + row[1] + "/" + row[i];
            }
        } else {
            String[] files;
            try {
                files = assets.list("drawing/" + nameFolder);
            } catch (IOException e) {
                files = new String[0];
            }
            d = new String[files.length];
            for (int i = 0; i < files.length; ++i) {
                d[i] = "file:///android_asset/drawing/" + nameFolder + "/" + files[i];
            }
        }
        c = d.length;
    }
}
