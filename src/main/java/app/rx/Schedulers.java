package app.rx;

import io.reactivex.rxjava3.internal.schedulers.d_2;
import io.reactivex.rxjava3.internal.schedulers.i;
import io.reactivex.rxjava3.internal.schedulers.r;
import io.reactivex.rxjava3.internal.util.b_2;

import java.util.Objects;

public abstract class Schedulers {

    public static final d_2 COMPUTATION;

    public static final i IO;

    public static final r TRAMPOLINE;

    static {
        // Touches each holder so a failed or null scheduler aborts class initialization. Single
        // and new-thread are only checked, not kept.
        try {
            Objects.requireNonNull(SingleHolder.single, "Scheduler Supplier result can't be null");
        } catch (Throwable e1) {
            throw b_2.d(e1);
        }
        d_2 computation;
        try {
            computation = ComputationHolder.computation;
            Objects.requireNonNull(computation, "Scheduler Supplier result can't be null");
        } catch (Throwable e1) {
            throw b_2.d(e1);
        }
        COMPUTATION = computation;
        i io;
        try {
            io = IoHolder.io;
            Objects.requireNonNull(io, "Scheduler Supplier result can't be null");
        } catch (Throwable e1) {
            throw b_2.d(e1);
        }
        IO = io;
        TRAMPOLINE = r.c;
        try {
            Objects.requireNonNull(NewThreadHolder.newThread, "Scheduler Supplier result can't be null");
        } catch (Throwable e1) {
            throw b_2.d(e1);
        }
    }
}
