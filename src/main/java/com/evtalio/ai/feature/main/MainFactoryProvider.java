/*
 * Supplies MainActivity's default ViewModel provider factory on demand, fetching it from the
 * activity at each invoke rather than at construction.
 */
package com.evtalio.ai.feature.main;

import kotlin.jvm.functions.Function0;

public final class MainFactoryProvider implements Function0 {
  public final MainActivity activity;

  public MainFactoryProvider(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    return activity.getDefaultViewModelProviderFactory();
  }
}
