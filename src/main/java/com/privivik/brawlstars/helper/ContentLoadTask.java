/*
 * Loads more grid items from a remote semicolon-separated list in the background and appends them
 * to a shared adapter list on the UI thread. Mode 0 reads the drawing list; any other mode reads
 * the coloring list, whose first line gives how many numbered entries to build. Promo items are
 * interleaved whenever the running position reaches the static ContentItem.START_COUNT threshold,
 * which is then pushed further on. onPreExecute decides whether loading may run, fetchContent
 * returns 0 on success, 1 when skipped and 2 on failure, and applyResult acts on that code.
 */
package com.privivik.brawlstars.helper;

import android.net.Uri;
import android.os.AsyncTask;

import buttons.ButtonAdapter;

import com.privivik.brawlstars.R;

import model.ContentItem;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Random;

public final class ContentLoadTask extends AsyncTask<String, Integer, Integer>
{

    /**
     * Loading only proceeds while the list holds at most 12 items in mode 0, or AssetList.count+2
     * items in other modes, so a list already extended is not fetched again.
     */
    public boolean shouldLoad;
    public final ArrayList items;
    // Filled in the background; appended to items on the UI thread.
    public final ArrayList<ContentItem> loaded = new ArrayList<>();
    public final ButtonAdapter adapter;
    public final int mode;

    public ContentLoadTask(ArrayList items, ButtonAdapter adapter, int mode)
    {
        super();

        this.mode=mode;
        this.items = items;
        this.adapter=adapter;
    }

    @Override
    public void onPreExecute()
    {
        if ( mode==0 )
            shouldLoad = items.size()<= 12;
        else
            shouldLoad = items.size()<= AssetList.count+2;
    }

    @Override
    public Integer doInBackground(String... params)
    {
        return fetchContent();
    }

    @Override
    public void onPostExecute(Integer result)
    {
        applyResult(result);
    }

    public final Integer fetchContent()
    {

        switch (mode)
        {
            case 0: try
                {
                    URL url = new URL( "https://drawings.example/ImageDraw/ContentBrawl.csv");
                    URLConnection connection = url.openConnection();
                    BufferedInputStream in = new BufferedInputStream(connection.getInputStream());

                    BufferedReader buffer = new BufferedReader(new InputStreamReader(in));
                    if(shouldLoad)
                    {
                        // counter starts at the current list size and is the position compared
                        // against the promo threshold.
                        String line; String[] values; int counter = items.size(); Random random;
                        while ((line = buffer.readLine()) != null)
                        {
                            values = line.split(";");

                            // When the position reaches the threshold, a promo picked 50/50 is
                            // added without advancing counter, and the threshold moves 16 to 19
                            // further; e.g. counter 24 and START_COUNT 24 give a promo,
                            // START_COUNT 40 to 43, and the next promo 16 to 19 rows later.
                            if ( counter >= ContentItem.START_COUNT  )
                            {
                                random = new Random();
                                loaded.add( random.nextBoolean() ? new ContentItem( R.drawable.ad_clash, R.string.ad_text, R.string.package_drawing_clash) : new ContentItem( R.drawable.ad_guess, R.string.ad_text_2, R.string.package_guees_brawl));

                                ContentItem.START_COUNT+=16+new Random().nextInt(4);
                            }
                            else
                                counter++;

                            // The image URL is built from the second field as folder and the last
                            // field as file; a first field of "1" is passed as the flag.
                            loaded.add( new ContentItem(  values[1], Uri.parse("https://drawings.example/ImageDraw/Brawl/"+values[1]+"/"+values[values.length-1]), line, values[0].equals("1") ) );
                            // A locked item is unlocked when its name is already in
                            // NameRegistry.names, because isUnique then returns false.
                            if ( loaded.get( loaded.size()-1 ).locked )
                                loaded.get( loaded.size()-1 ).locked=NameRegistry.isUnique(values[1] );

                        }
                    }
                    else
                        return 1;

                    return 0;
                }
                catch (Exception e)
                {
                    // Any exception, including a malformed line, yields result 2.
                    e.printStackTrace();
                    return 2;
                }

            default: try
                {
                    URL url = new URL( "https://drawings.example/ImageDraw/ContentBrawlColoring.csv");
                    URLConnection connection = url.openConnection();
                    BufferedInputStream in = new BufferedInputStream(connection.getInputStream());

                    BufferedReader buffer = new BufferedReader(new InputStreamReader(in));
                    if(shouldLoad)
                    {
                        // The first line is the entry count and entries are numbered from 11, so a
                        // count of 5 builds entries 11 to 15.
                        String line = buffer.readLine(); int counter = items.size(); Random random; int k = 11 + Integer.parseInt( line ); boolean color;
                        for ( int i = 11; i < k ; i++ )
                        {
                            if ( counter >= ContentItem.START_COUNT  )
                            {
                                random = new Random();
                                loaded.add( random.nextBoolean() ? new ContentItem( R.drawable.ad_clash, R.string.ad_text, R.string.package_drawing_clash) : new ContentItem( R.drawable.ad_guess, R.string.ad_text_2, R.string.package_guees_brawl));

                                // Here the threshold moves 20 to 23 positions further.
                                ContentItem.START_COUNT+=20+new Random().nextInt(4);
                            }
                            else
                                counter++;

                            // Every sixth entry starting at 15 gets the flag: (15-9)%6 is 0, then
                            // 21, 27 and so on.
                            color = ( (i-9) % 6 == 0 );

                            // Name, folder and line text all come from the number, e.g. "11" and
                            // "11;11".
                            loaded.add( new ContentItem(  ""+i, Uri.parse("https://drawings.example/ImageDraw/BrawlColoring/"+i+"/00.png"), i+";"+i, color, true ) );
                            if ( loaded.get( loaded.size()-1 ).locked )
                                loaded.get( loaded.size()-1 ).locked=NameRegistry.isUnique( ""+i );

                        }
                    }
                    else
                        return 1;

                    return 0;
                }
                catch (Exception e)
                {
                    // Any exception here, including a non-numeric count line, yields result 2.
                    return 2;
                }
        }
    }

    public final void applyResult(Integer result)
    {
        switch (mode)
        {
            // Result 0 appends the loaded items. Result 2 trims the list back to its initial
            // entries and reseeds the promo threshold. Result 1 changes nothing.
            default: if ( result == 0 )
            {
                items.addAll(loaded);
            }
            else
            if ( result == 2 )
            {
                // Removes the entry at index count+2 until only count+2 remain, e.g. with count 10
                // the list is cut back to 12; the threshold is reseeded to count+7 through
                // count+16.
                while ( items.size() >  AssetList.count+2  )
                    items.remove( AssetList.count + 2 );

                ContentItem.START_COUNT = AssetList.count+7+new Random().nextInt(10);
            }
            else
                return;
            // Reached only for results 0 and 2, the cases where the list may have changed.
            adapter.notifyDataSetChanged();
            break;

            case 0: if ( result == 0 )
            {
                items.addAll(loaded);
            }
            else
            if ( result == 2 )
            {
                while ( items.size() >  12  )
                    items.remove( 12 );

                // The threshold is reseeded to 24 through 27.
                ContentItem.START_COUNT = 24+new Random().nextInt(4);
            }
            else
                return;
            adapter.notifyDataSetChanged();
            break;
        }
    }


}
