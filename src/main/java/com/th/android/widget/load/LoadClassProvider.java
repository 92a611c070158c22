package com.th.android.widget.load;

public interface LoadClassProvider {

    /**
     * Returns a raw Class, so callers get no compile-time check of its type.
     */
    Class getTargetClass();
}
