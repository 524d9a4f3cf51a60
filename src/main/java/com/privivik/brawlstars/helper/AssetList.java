/*
 * Lists the entries of one asset folder and stores their number in the shared static count, which
 * ContentLoadTask uses to size the coloring list.
 */
package com.privivik.brawlstars.helper;

import android.content.res.AssetManager;

import java.io.IOException;

public final class AssetList
{
    public static int count;
    public final static String lockedFolders[] = {"Леон" , "Динамайк" , "Ворон"};

    public final String folder;
    public String[] files;
    public final AssetManager assets;

    public AssetList(AssetManager assets, String folder)
    {
        this.folder = folder;
        this.assets = assets;

        files = null;

        try
        {
            files = assets.list( folder );
        }
        catch (IOException ignored) {}

        // Each new instance overwrites count for every reader.
        count = files.length;
    }

}
