/*
 * Shares one fixed float for the record item height, read statically.
 */
package com.evtalio.ai.feature.home.component.daily_record_list;


public abstract class RecordListDimens {
    public static final float recordItemHeight = 169f;
}
