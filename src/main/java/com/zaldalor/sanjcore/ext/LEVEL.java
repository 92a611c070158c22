/*
 * Three levels in the order D, I, E, and getEntries returns them as a list built once at class
 * load.
 */
package com.zaldalor.sanjcore.ext;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 日志级别枚举
 */
enum LEVEL {
    D,
    I,
    E;

    private static final EnumEntries<LEVEL> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LEVEL> getEntries() {
        return $ENTRIES;
    }
}
