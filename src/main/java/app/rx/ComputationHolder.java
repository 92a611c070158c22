/*
 * Holds one shared RxJava computation scheduler, created when this class is first initialised.
 */
package app.rx;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;

public abstract class ComputationHolder {

    public static final ComputationScheduler computation = new ComputationScheduler();
}
