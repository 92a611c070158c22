/*
 * Keeps a static WeakReference whose referent starts as null, so get() yields null until instance
 * is replaced.
 */
package com.evtalio.ai.feature.food.feature.review;

import java.lang.ref.WeakReference;

public abstract class ActivityHolder {
    public static WeakReference instance;

    static {
        instance = new WeakReference(null);
    }
}
