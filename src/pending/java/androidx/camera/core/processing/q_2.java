/*
 * A static helper that ignores its processor and both ints and always returns a future already
 * completed with null.
 */
package androidx.camera.core.processing;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class q_2 {
    public static ListenableFuture a(SurfaceProcessorInternal surfaceProcessorInternal, int firstArgument, int secondArgument) {
        return Futures.immediateFuture(null);
    }
}
