/*
 * Maps each StatusBarStyle ordinal to a small case number for switch statements: DARK becomes 1,
 * BRIGHT becomes 2, and any other constant stays 0.
 */
package ui.statusbar;

import com.th.android.comm.util.StatusBarStyle;

public abstract class StatusBarStyleMap {
    public static final int[] $SwitchMap$com$th$android$comm$util$StatusBarStyle;

    static {
        int[] map = new int[StatusBarStyle.values().length];
        try {
            // A NoSuchFieldError from a missing constant is caught, so that entry simply stays 0.
            map[StatusBarStyle.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[StatusBarStyle.BRIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$th$android$comm$util$StatusBarStyle = map;
    }
}
