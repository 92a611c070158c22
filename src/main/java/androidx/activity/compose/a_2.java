/*
 * Produces a value on each invoke according to the int fixed at construction: 0 yields a new
 * random UUID string per call, 1 to 3 yield null, and any other value yields Boolean.TRUE.
 */
package androidx.activity.compose;

/**
 * Supplies one of several composition-local defaults, selected by {@link #a}.
 */
public final class a_2 implements kotlin.jvm.functions.Function0 {
    public final int a;

    public a_2(int classId) {
        this.a = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return java.util.UUID.randomUUID().toString();
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            default:
                return Boolean.TRUE;
        }
    }
}
