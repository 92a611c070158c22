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

    public static final ComposableLambda scaffoldLambda = ComposableLambdaKt.composableLambdaInstance(1275905627, false, new ComposableLambda2(4));
}
