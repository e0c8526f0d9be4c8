package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest. It carries nothing; the builder takes what the app
 * gives it.
 */
public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
