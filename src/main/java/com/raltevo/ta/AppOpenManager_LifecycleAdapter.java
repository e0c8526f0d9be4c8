package com.raltevo.ta;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Routes lifecycle events to AppOpenManager; only a plain ON_START is handled, so onAny dispatch
 * and every other event are ignored.
 */
public class AppOpenManager_LifecycleAdapter
  implements GeneratedAdapter
{
  final AppOpenManager appOpenManager;
  
  AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    // With no logger the call always goes through.
    // Forward ON_START to the manager, asking the logger first when one is given
    if (!onAny && event == Lifecycle.Event.ON_START && (logger == null || logger
      .approveCall("onStart", 1))) {
      this.appOpenManager.onStart();
    }
  }
}
