package app.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RalvaLix {

    /**
     * A single static instance shared by every composition that uses this content.
     */
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1182363585, false,
            // ComposeLambdaBodies is ComposableLambda2 (this package's kind-indexed content blocks): handed on as the three-argument function the lambda calls, as ralvaLix.RalvaLix does
            (kotlin.jvm.functions.Function3<Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { new ComposableLambda2(0).invoke(scope, composer, changed); return kotlin.Unit.INSTANCE; });
}
