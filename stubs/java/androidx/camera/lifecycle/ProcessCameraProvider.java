// Stand-in for CameraX's ProcessCameraProvider (Google Maven only): binds use cases to a lifecycle and
// unbinds them when it is destroyed; it opens no camera device (see ImageCapture).
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike CameraX, getInstance completes at once with one shared instance, and bindToLifecycle
 * neither demands the main thread nor rejects a use case already bound to another lifecycle owner.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        List<UseCase> cases = Arrays.asList(useCases);
        synchronized (bound) {
            for (UseCase useCase : cases) {
                if (!bound.contains(useCase)) {
                    bound.add(useCase);
                    setBound(useCase, true);
                }
            }
        }
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                unbind(cases.toArray(new UseCase[0]));
            }
        });
        return () -> cameraSelector;
    }

    public boolean isBound(UseCase useCase) {
        synchronized (bound) {
            return bound.contains(useCase);
        }
    }

    public void unbind(UseCase... useCases) {
        synchronized (bound) {
            for (UseCase useCase : useCases) {
                if (bound.remove(useCase)) {
                    setBound(useCase, false);
                }
            }
        }
    }

    public void unbindAll() {
        synchronized (bound) {
            for (UseCase useCase : bound) {
                setBound(useCase, false);
            }
            bound.clear();
        }
    }

    private static void setBound(UseCase useCase, boolean value) {
        useCase.setBound(value);
    }
}
