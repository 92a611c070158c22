/*
 * Maps each layout tag string to its layout resource id, for DataBinderMapperImpl.getLayoutId to
 * read.
 */
package com.zaldalor.businessbase;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap<String, Integer> idsByName = new HashMap<>(2);

    static {
        idsByName.put("layout/base_common_share_dialog_0", R.layout.base_common_share_dialog);
        idsByName.put("layout/base_common_title_bar_0", R.layout.base_common_title_bar);
    }
}
