package com.privivik.brawlstars.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

class SquareLayout extends RelativeLayout {
    /**
     * This two-argument constructor is the one used when the layout is inflated from XML.
     */
    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Uses the width spec for both dimensions to keep the layout square
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
