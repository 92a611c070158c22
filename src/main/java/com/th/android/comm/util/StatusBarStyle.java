package com.th.android.comm.util;

/**
 * Colour of the status bar icons and text: DARK for light pages, BRIGHT for dark pages.
 */
public enum StatusBarStyle {
    DARK,
    BRIGHT
}
