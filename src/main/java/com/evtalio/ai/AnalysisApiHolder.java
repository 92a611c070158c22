/*
 * Holds one process-wide AnalysisApi, built on the first getApi call; SYNCHRONIZED mode makes
 * concurrent first callers share a single instance.
 */
package com.evtalio.ai;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public abstract class AnalysisApiHolder {
    public static final Object apiLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new coil3.disk.j(8));

    public static final AnalysisApi getApi() {
        return (AnalysisApi) ((Lazy) apiLazy).getValue();
    }
}
