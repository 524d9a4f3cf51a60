/*
 * Holds the working state of a scan-line flood fill: pixel copies of the template and target
 * bitmaps, a visited mask, a target color with per-channel tolerance, and a queue of filled spans.
 * FloodFillTask builds it, sets tolerance, filled and queue, then calls fillSpan from the seed;
 * each call paints a horizontal run into both arrays and queues it so the caller can scan the rows
 * above and below.
 */
package com.privivik.brawlstars.helper;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.LinkedList;

public final class FillGrid
{

    public int[] result;
    public int fillColor;

    public final int[] targetColor;
    public int[] tolerance;
    public LinkedList queue;
    public int[] pixels;
    public boolean[] filled;
    public int width;
    public int height;
    public Bitmap bitmap;

    public FillGrid(FloodFillTask task, Bitmap template, int color, int fill)
    {
        this.bitmap = null;
        this.tolerance = new int[] {0, 0, 0, 0};
        this.width = 0;
        this.height = 0;
        this.pixels = null;
        this.result = null;
        this.fillColor = 0;
        this.targetColor = new int[] {0, 0, 0, 0};

        width=template.getWidth();
        height=template.getHeight();
        bitmap=template;

        result=new int[width*height];

        task.target.getPixels(result, 0, width, 1, 1, width-1, height-1);

        pixels = new int[width*height];
        bitmap.getPixels(pixels, 0, width, 1, 1, width-1, height-1);

        fillColor = fill;
        targetColor[0] = Color.red(color);
        targetColor[1] = Color.green(color);
        targetColor[2] = Color.blue(color);
        targetColor[3] = Color.alpha(color);

    }

    /**
     * A pixel matches when each of its red, green, blue and alpha channels lies within tolerance
     * of targetColor; with tolerance 180 and target red 250, any red from 70 up matches.
     */
    public final boolean matches(int idx)
    {
        boolean matches = false;

        int red  = (pixels[idx] >>> 16) & 0xFF;
        int green  = (pixels[idx] >>> 8) & 0xFF;
        int blue = (pixels[idx]) & 0xFF;
        int alpha = Color.alpha(pixels[idx]);

        matches = red >= targetColor[0] - tolerance[0] && red <= targetColor[0] + tolerance[0] &&
                green >= targetColor[1] - tolerance[1] && green <= targetColor[1] + tolerance[1] &&
                blue >= targetColor[2] - tolerance[2] && blue <= targetColor[2] + tolerance[2] &&
                alpha >= targetColor[3] - tolerance[3] && alpha <= targetColor[3] + tolerance[3];

        return matches;
    }

    /**
     * Paints left from x until the row start, a filled pixel or a non-matching pixel, then right
     * the same way, and queues the run. fillStart and fillEnd overshoot by one and are stepped
     * back, so the span holds only painted columns.
     */
    public final void fillSpan(int x, int y)
    {
        int idx=width*y+x;
        int fillStart=x; int fillEnd=x;
        do
        {
            pixels[idx] = fillColor;
            result[idx]=fillColor;

            filled[idx] = true;

            fillStart--;
            idx--;
        }
        while(fillStart>=0 && !filled[idx] && matches(idx));
        fillStart++;

        idx=width*y+x;
        do
        {
            pixels[idx] = fillColor;
            result[idx]=fillColor;

            filled[idx] = true;

            fillEnd++;
            idx++;
        }
        while(fillEnd<width && !filled[idx] && matches(idx));
        fillEnd--;

        queue.offer(new ScanSpan(fillStart,fillEnd,y));
    }

}
