/*
 * Ignores every Throwable it receives, so error callbacks do nothing.
 */
package address.picker

import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are ignored.
    }
}
