/*
 * Holds a single AppVM, created lazily on the first getAppVm call.
 */
package com.evtalio.ai;

import kotlin.Lazy;

public abstract class AppVmHolder {
    public static final Lazy appVmLazy = kotlin.LazyKt.lazy(new coil3.disk.j(10));

    public static final AppVM getAppVm() {
        return (AppVM) appVmLazy.getValue();
    }
}
