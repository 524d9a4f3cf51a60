package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

import transitions.TranslationCalculator;

/**
 * Base of HorizontalSlide, which overrides the start, and VerticalSlide, which overrides the end;
 * the side a slide leaves alone is the view's current translation on its axis.
 */
public abstract class SlideCalculator implements TranslationCalculator {

    @Override
    public float computeStartTranslation(int direction, View view, ViewGroup sceneRoot) {
        return view.getTranslationY();
    }

    @Override
    public float computeEndTranslation(int direction, View view, ViewGroup sceneRoot) {
        return view.getTranslationX();
    }
}
