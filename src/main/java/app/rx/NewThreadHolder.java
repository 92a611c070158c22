/*
 * Holds one shared RxJava new-thread scheduler, created when this class is first initialised.
 */
package app.rx;

import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;

public abstract class NewThreadHolder {

    public static final NewThreadScheduler newThread = new NewThreadScheduler();
}
