/*
 * Forwards getConfigGlobal to the wrapped IGlobalApi and returns its Observable unchanged, adding
 * no behaviour of its own.
 */
package com.evtalio.ai.feature.global;

import io.reactivex.rxjava3.core.Observable;

public final class GlobalApiDelegate implements IGlobalApi {
  public final IGlobalApi delegate;

  public GlobalApiDelegate(IGlobalApi delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Observable getConfigGlobal() {
    return delegate.getConfigGlobal();
  }
}
