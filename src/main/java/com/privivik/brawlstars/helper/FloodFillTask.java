/*
 * Flood-fills the region around a tapped point in the background and shows the result in a
 * zoomable image view. The source bitmap is copied in the constructor; doInBackground builds a
 * FillGrid over that copy and the target, paints the seed span, then drains the span queue,
 * filling matching neighbours in the rows above and below. Pixels are written back to the copy and
 * the target, and onPostExecute reloads the target into the view with the zoom and position saved
 * at construction.
 */
package com.privivik.brawlstars.helper;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.Log;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.LinkedList;
import java.util.Stack;

public final class FloodFillTask extends AsyncTask<Void, Integer, Void>
{

    public final Bitmap target;
    public final Bitmap source;
    public final Point seed;
    public final int targetColor;
    public final int fillColor;
    public final SubsamplingScaleImageView view;
    public final ImageViewState viewState;
    /**
     * Receives a PixelPoint with the seed and previousColor before each fill that is not skipped.
     */
    public final Stack history;
    public final int previousColor;

    public FloodFillTask(Bitmap target, int mx, int my, int forbiddenColor, int fillColor, SubsamplingScaleImageView view, Bitmap source, Stack history, int previousColor)
    {
        super();
        Point point = new Point(mx, my);
        this.target = target;
        // The fill paints this copy, not the caller's source bitmap.
        this.source = source.copy( source.getConfig(), true);
        this.seed = point;
        this.targetColor = forbiddenColor;
        this.fillColor = fillColor;
        this.view = view;
        // Captured now so the view keeps its zoom and position after the new image is set.
        this.viewState = view.getState();
        this.history = history;
        this.previousColor = previousColor;
      }

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final Void doInBackground(Void[] params) {
        int x; int y;
        FillGrid progress;
        Point point = this.seed;
        progress = new FillGrid(this, this.source, this.targetColor, this.fillColor);
        progress.tolerance = new int[] {180, 180, 180, 180};
        x=point.x; y=point.y;

        progress.filled = new boolean[progress.pixels.length];
        progress.queue = new LinkedList();
        // Without a given target color, sample it from the seed pixel
        if(progress.targetColor[0] == 0) {
            int idx = progress.width*y+x;
            progress.targetColor[0] = (progress.pixels[idx] >> 16) & 0xFF;
            progress.targetColor[1] = (progress.pixels[idx] >> 8) & 0xFF;
            progress.targetColor[2] = progress.pixels[idx] & 0xFF;
            progress.targetColor[3] = Color.alpha(progress.pixels[idx]);
        }
        // A non-transparent target whose red, green and blue are all below 200 is not filled, e.g.
        // a seed on a dark outline; a fully transparent target is never skipped here.
        if ( progress.targetColor[3] != 0)
            if (progress.targetColor[0] < 200 && progress.targetColor[1] < 200 && progress.targetColor[2] < 200  )
                return null;

        if (history != null) {
            history.push(new PixelPoint(point.x, point.y, this.previousColor));
            Log.i("Brawl", ""+this.previousColor );
        }

        progress.fillSpan(x,y);

        while(progress.queue.size()>0)
        {
            ScanSpan scanSpan = (ScanSpan) progress.queue.remove();
            int row = scanSpan.y;
            // above and below index the pixels over and under scanSpan.start and advance with sx;
            // they are read only when row>0 or row<height-1 respectively.
            int above = progress.width*(row-1)+scanSpan.start;
            int below = progress.width*(row+1)+scanSpan.start;
            for(int sx=scanSpan.start; sx<=scanSpan.end; sx++)
            {
                if(row>0 && !progress.filled[above] && progress.matches(above))
                    progress.fillSpan(sx,row-1);

                if(row<progress.height-1 && !progress.filled[below] && progress.matches(below))
                    progress.fillSpan(sx,row+1);

                ++above;
                ++below;
            }

        }
        progress.bitmap.setPixels(progress.pixels, 0, progress.width, 1, 1, progress.width-1, progress.height-1);
        target.setPixels(progress.result, 0, progress.width, 1, 1, progress.width-1, progress.height-1);

        return null;
    }

    @Override
    public final void onPostExecute(Void v) {
        ImageSource imageSource = ImageSource.bitmap(target);
        SubsamplingScaleImageView imageView = view;
        imageView.setImage(imageSource, viewState);
        imageView.invalidate();
    }

    @Override
    public final void onProgressUpdate(Integer[] values)
    {
    }

}
