/*
 * Holds one shared EmptyLoad, created once when the class loads.
 */
package com.th.android.widget.load;

public final class LoadDefaults {
    public static final EmptyLoad DEFAULT = new EmptyLoad();
}
