/*
 * Starts the Mobile Ads SDK when the application object is created, then builds the app-open
 * manager and keeps it in a static field.
 */
package com.raltevo.ta;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication
  extends Application
{
  private static AppOpenManager appOpenManager;
  
  @Override
  public void onCreate() {
    super.onCreate();
    // The empty listener means startup never waits for initialization to finish.
    MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus)
          {}
        });
    appOpenManager = new AppOpenManager(this);
  }
}
