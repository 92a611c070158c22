package com.evtalio.ai;

import kotlin.LazyThreadSafetyMode;

import kotlinTypes.LazyValue;

public abstract class AnalysisApiHolder {
    /**
     * Built on the first getApi call. SYNCHRONIZED mode lets only one thread create it.
     */
    public static final Object apiLazy = kotlin.a_2.b(LazyThreadSafetyMode.SYNCHRONIZED, new coil3.disk.j(8));

    public static final AnalysisApi getApi() {
        return (AnalysisApi) ((LazyValue) apiLazy).getValue();
    }
}
