/*
 * Holds one shared RxJava IO scheduler, created when this class is first initialised.
 */
package app.rx;

import io.reactivex.rxjava3.internal.schedulers.IoScheduler;

public abstract class IoHolder {

    public static final IoScheduler io = new IoScheduler();
}
