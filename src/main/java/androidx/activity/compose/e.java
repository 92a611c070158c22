/*
 * Holds the arguments of one back-handler call so that invoke, given a Composer and a boxed int,
 * can call that handler again with the same enabled flag, callback and defaults. The int fixed at
 * construction picks the target: 0 calls the activity package's BackHandler, and any other value
 * calls material3's internal one.
 */
package androidx.activity.compose;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Restarts a back handler composable, selected by {@link #a}.
 */
public final class e implements Function2 {
    public final int a;
    public final boolean b;
    public final kotlin.jvm.functions.Function0 c;
    /**
     * Changed flags captured from the original call; each branch sets bit 0 on them and passes the
     * result through updateChangedFlags, ignoring the incoming int.
     */
    public final int d;
    public final int e;

    public e(boolean enabled, kotlin.jvm.functions.Function0 onBack, int changed, int defaults, int classId) {
        this.a = classId;
        this.b = enabled;
        this.c = onBack;
        this.d = changed;
        this.e = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.a) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                BackHandlerKt.BackHandler(this.b, this.c, composer, RecomposeScopeImplKt.updateChangedFlags(this.d | 1), this.e);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                BackHandler_androidKt.BackHandler(this.b, this.c, composer, RecomposeScopeImplKt.updateChangedFlags(this.d | 1), this.e);
                return Unit.INSTANCE;
            }
        }
    }
}
