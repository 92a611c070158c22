package com.evtalio.ai.feature.home.component.daily_record_list;

import androidx.compose.ui.unit.Dp;

public abstract class RecordListDimens {
    /**
     * Held as the raw float of 169 dp because Dp is an inline value class.
     */
    public static final float recordItemHeight = Dp.constructor_impl(169);
}
