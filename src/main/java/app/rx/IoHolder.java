package app.rx;

import io.reactivex.rxjava3.internal.schedulers.i;

/**
 * Holds the one IO scheduler, created when this class initializes.
 */
public abstract class IoHolder {

    public static final i io = new i();
}
