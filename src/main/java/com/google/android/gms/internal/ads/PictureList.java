package com.google.android.gms.internal.ads;

import android.content.res.AssetManager;

import java.io.IOException;

/**
 * The pictures ImageActivity pages through: count is their number, uris their URIs. A name holding
 * ";" is a catalogue row (flag;name;picture files...) served from the content server; any other
 * name is a folder under the drawing assets, every file of which is a picture.
 */
public final class PictureList {
    public final int count;
    public final String[] uris;

    public PictureList(AssetManager assets, String nameFolder) {
        String[] row = nameFolder.split(";");
        if (row.length > 1) {
            uris = new String[row.length - 2];
            for (int i = 2; i < row.length; ++i) {
                uris[i - 2] = "https://drawings.example/ImageDraw/Brawl/" + row[1] + "/" + row[i];
            }
        } else {
            String[] files;
            try {
                files = assets.list("drawing/" + nameFolder);
            } catch (IOException e) {
                files = new String[0];
            }
            uris = new String[files.length];
            for (int i = 0; i < files.length; ++i) {
                uris[i] = "file:///android_asset/drawing/" + nameFolder + "/" + files[i];
            }
        }
        count = uris.length;
    }
}
