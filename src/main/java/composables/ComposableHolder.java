/*
 * Creates one static ComposableLambda at class load via composableLambdaInstance, using a fixed
 * key, tracked set to false, and a ComposeLambdaHost(29) as its body.
 */
package composables;

import androidx.camera.core.processing.concurrent.ComposeLambdaHost;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {

    public static final ComposableLambda composableContent;

    static {
        ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(
                1925822515, false, new ComposeLambdaHost(29)
        );

        composableContent = content;
    }
}
