package ralvaLix;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose2.ComposableLambda2;
import app.message.ui.MealActionCallback;

/**
 * Shared composable lambdas built once at class load with tracked set to false, so every caller
 * reuses these instances.
 */
public abstract class RalvaLix {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1877893194, false, new MealActionCallback(12));

    // ComposableLambda2's invoke is a composable (scope, composer, changed): handed on as the three-argument function the lambda calls
    public static final ComposableLambda scaffoldLambda = ComposableLambdaKt.composableLambdaInstance(1275905627, false,
            (kotlin.jvm.functions.Function3<Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { new ComposableLambda2(4).invoke(scope, composer, changed); return kotlin.Unit.INSTANCE; });
}
