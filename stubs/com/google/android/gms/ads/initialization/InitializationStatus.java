package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Mobile Ads' initialisation status.
 */
public class InitializationStatus {
}
