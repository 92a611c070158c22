/*
 * Exposes shared computation, IO and trampoline schedulers, each set once in the static
 * initialiser. The initialiser reads each holder class in turn, which creates that holder's
 * scheduler, and checks that the result is non-null. The single and new-thread schedulers are
 * checked but not stored here.
 */
package app.rx;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

public abstract class Schedulers {

    public static final ComputationScheduler COMPUTATION;

    public static final IoScheduler IO;

    public static final TrampolineScheduler TRAMPOLINE;

    static {
        // Any failure goes through ExceptionHelper.wrapOrThrow, so it escapes the static
        // initialiser and initialisation of Schedulers fails.
        try {
            Objects.requireNonNull(SingleHolder.single, "Scheduler Supplier result can't be null");
        } catch (Throwable e1) {
            throw ExceptionHelper.wrapOrThrow(e1);
        }
        ComputationScheduler computation;
        try {
            computation = ComputationHolder.computation;
            Objects.requireNonNull(computation, "Scheduler Supplier result can't be null");
        } catch (Throwable e1) {
            throw ExceptionHelper.wrapOrThrow(e1);
        }
        COMPUTATION = computation;
        IoScheduler io;
        try {
            io = IoHolder.io;
            Objects.requireNonNull(io, "Scheduler Supplier result can't be null");
        } catch (Throwable e1) {
            throw ExceptionHelper.wrapOrThrow(e1);
        }
        IO = io;
        TRAMPOLINE = TrampolineScheduler.instance();
        try {
            Objects.requireNonNull(NewThreadHolder.newThread, "Scheduler Supplier result can't be null");
        } catch (Throwable e1) {
            throw ExceptionHelper.wrapOrThrow(e1);
        }
    }
}
