// Stand-in for the ad SDK's AdRequest (the SDK is not served and an ad service is not rebuilt):
// an empty request that the editor builds and hands to its ads.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
