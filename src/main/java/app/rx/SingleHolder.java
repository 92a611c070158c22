/*
 * Holds one shared RxJava single-thread scheduler, created when this class is first initialised.
 */
package app.rx;

import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;

public abstract class SingleHolder {

    public static final SingleScheduler single = new SingleScheduler();
}
