package rx

import io.reactivex.rxjava3.core.SingleObserver

/**
 * Receives the one result (or the error) of a Single.
 */
typealias SingleResultObserver = SingleObserver<Any>
