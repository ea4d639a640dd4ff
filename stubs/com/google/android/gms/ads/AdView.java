package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service, which can't be had here: an empty banner that loads and shows no ad.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub checks for no ad size or ad unit id, unlike the real AdView, which throws when
     * they are unset.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
