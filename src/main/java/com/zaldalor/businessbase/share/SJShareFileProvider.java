package com.zaldalor.businessbase.share;

import androidx.core.content.FileProvider;

public final class SJShareFileProvider extends FileProvider {
  /**
   * Always 0. Only this class can construct instances, because the constructor is private.
   */
  public static final int p;

  static {
    p = 0;
    // An instance is created when the class is loaded.
    new SJShareFileProvider();
  }

  private SJShareFileProvider() {
  }
}
