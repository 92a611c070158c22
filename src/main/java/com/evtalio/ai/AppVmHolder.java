package com.evtalio.ai;

import kotlinTypes.LazyValue;

public abstract class AppVmHolder {
    /**
     * Created on the first getAppVm call and reused afterwards.
     */
    public static final LazyValue appVmLazy = kotlin.a_2.a(new coil3.disk.j(10));

    public static final AppVM getAppVm() {
        return (AppVM) appVmLazy.getValue();
    }
}
