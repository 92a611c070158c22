/*
 * Supplies one of two ViewModel lookup values from MainActivity, chosen by index. Index 0 yields
 * the activity's ViewModelStore, and any other index, such as 1, yields its default creation
 * extras, both read at invoke time.
 */
package com.evtalio.ai.feature.main;

import kotlin.jvm.functions.Function0;

public final class MainStoreProvider implements Function0 {
  public final MainActivity activity;

  public final int index;

  public MainStoreProvider(MainActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        return this.activity.getViewModelStore();
      default:
        return this.activity.getDefaultViewModelCreationExtras();
    }
  }
}
