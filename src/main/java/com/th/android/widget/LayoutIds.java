/*
 * Static lookup from layout tag strings to layout resource ids for the three layouts listed; a tag
 * with no entry makes get return null.
 */
package com.th.android.widget;

import java.util.HashMap;

public abstract class LayoutIds {
  public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

  static {
    sKeys.put("layout/th_item_sheet_dialog_0", R.layout.th_item_sheet_dialog);
    sKeys.put("layout/th_view_default_footer_0", R.layout.th_view_default_footer);
    sKeys.put("layout/th_view_load_list_0", R.layout.th_view_load_list);
  }
}
