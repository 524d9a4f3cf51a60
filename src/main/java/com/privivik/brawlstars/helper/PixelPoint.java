package com.privivik.brawlstars.helper;

/**
 * Records a pixel position with a color value, as pushed onto the fill history.
 */
public final class PixelPoint
{
  public final int fill;
  public final int x;
  public final int y;

  public PixelPoint(int mx, int my, int color)
  {
    fill = color;
    x=mx;
    y=my;
  }
}
