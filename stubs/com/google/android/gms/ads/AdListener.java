package com.google.android.gms.ads;

/**
 * Stand-in for the ad service, which can't be had here: told of nothing, as no ad ever loads.
 */
public class AdListener {

    public void onAdLoaded() {
    }
}
