package com.raltevo.ta;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import w1.c_2;

public class MyApplication
  extends Application
{
  private static AppOpenManager appOpenManager;
  
  @Override
  public void onCreate() {
    super.onCreate();
    MobileAds.b(this, new c_2()
        {
          @Override
          public void a(w1.b_2 initializationStatus)
          {}
        });
    // Held in a static field so the manager stays reachable for the whole process.
    appOpenManager = new AppOpenManager(this);
  }
}
