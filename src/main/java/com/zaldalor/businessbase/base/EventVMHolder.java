/*
 * Holds one EventVM built lazily by the given initializer on the first getEventVM call and
 * returned by every later call.
 */
package com.zaldalor.businessbase.base;

import coil3.disk.j;

import com.zaldalor.businessbase.event.EventVM;

import kotlin.Lazy;

public abstract class EventVMHolder {
    public static final Lazy eventVmLazy = kotlin.LazyKt.lazy(new j(4));
    public static final EventVM getEventVM(){return (EventVM) eventVmLazy.getValue();}
}
