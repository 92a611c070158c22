package app.rx;

import io.reactivex.rxjava3.internal.schedulers.n;

/**
 * Holds the one single scheduler, created when this class initializes.
 */
public abstract class SingleHolder {

    public static final n single = new n();
}
