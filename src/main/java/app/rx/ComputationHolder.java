package app.rx;

import io.reactivex.rxjava3.internal.schedulers.d_2;

/**
 * Holds the one computation scheduler, created when this class initializes.
 */
public abstract class ComputationHolder {

    public static final d_2 computation = new d_2();
}
