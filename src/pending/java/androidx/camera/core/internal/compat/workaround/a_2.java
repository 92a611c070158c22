/*
 * A Comparator whose ordering the kind picks at construction and whose delegate b is read
 * differently per kind. It may be a SurfaceSorter for output configs, a two-argument function, a
 * Comparator applied to what a() returns on each l3_2, or an array of selector functions tried in
 * turn.
 */
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;
import androidx.compose.ui.semantics.SemanticsSortKt;

import com.google.common.collect.l3_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Comparator;

import app.pay.util.PayUtils;

public final class a_2 implements Comparator {

    public final Object b;

    /** Selects which comparison {@link #compare(Object, Object)} performs. */
    public final int a;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        switch (this.a) {
            case 0:
                return SurfaceSorter.a((SurfaceSorter) this.b, (SessionConfig.OutputConfig) obj, (SessionConfig.OutputConfig) other);
            case 1:
                return SemanticsSortKt.a((Function2) this.b, obj, other);
            case 2:
                return ((Comparator) this.b).compare(((l3_2) obj).a(), ((l3_2) other).a());
            default:
                // The first selector that tells the two values apart decides the order.
                int i = 0;
                // Example: with selectors for age then name, (30, "b") against (30, "a") gives 0
                // on age, so the name decides. An empty array returns 0.
                for (Function1 function1 : (Function1[]) this.b) {
                    i = PayUtils.compareNullable((Comparable) function1.invoke(obj), (Comparable) function1.invoke(other));
                    if (i != 0) {
                        return i;
                    }
                }
                return i;
        }
    }

    /**
     * The delegate comes first and the kind second.
     */
    public a_2(Object delegate, int kind) {
        this.a = kind;
        this.b = delegate;
    }
}
