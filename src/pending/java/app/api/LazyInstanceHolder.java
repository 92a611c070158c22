/*
 * Holds a Lazy whose value is created once, under a lock, on first request.
 */
package app.api;

import androidx.activity.n;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyInstanceHolder {
    public static final Object instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new n(27));
}
