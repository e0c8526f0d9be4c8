package com.mopub.common;

/**
 * Stand-in for MoPub's SDK configuration: it holds the ad unit the SDK is set up with.
 */
public class SdkConfiguration {
    final String adUnitId;

    SdkConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(this.adUnitId);
        }
    }
}
