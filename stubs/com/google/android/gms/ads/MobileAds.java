package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service, which can't be had here: initialising does nothing.
 */
public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
