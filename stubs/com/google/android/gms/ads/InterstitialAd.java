package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service, which can't be had here: nothing loads, so it is never loaded and
 * never shows.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * This stub accepts repeated calls, unlike the real class, which throws when the ad unit id is
     * set twice.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
