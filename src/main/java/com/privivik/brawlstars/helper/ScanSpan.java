package com.privivik.brawlstars.helper;

/**
 * A filled run of row y, from column start to column end inclusive, whose neighbour rows are still
 * to be scanned.
 */
public final class ScanSpan
{
  public final int start;
  public final int end;
  public final int y;

  public ScanSpan(int start, int end, int y)
  {
    this.start = start;
    this.end = end;
    this.y = y;
  }
}
