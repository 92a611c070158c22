/*
 * Maps data-binding variable ids 0, 1 and 2 to names; id 1 is the chosen variable.
 */
package com.th.android.widget;

import android.util.SparseArray;

public abstract class BindingKeys {
  public static final SparseArray<String> sKeys = new SparseArray<String>(3);

  static {
    sKeys.put(0, "_all");
    sKeys.put(1, "chosen");
    sKeys.put(2, "state");
  }

}
