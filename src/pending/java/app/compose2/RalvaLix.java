package app.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RalvaLix {

    /**
     * A single static instance shared by every composition that uses this content.
     */
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1182363585, false, new ComposeLambdaBodies(0));
}
