package com.google.android.gms.ads;

/**
 * Stand-in for the ad service, which can't be had here: a request that asks for nothing.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
