package address.picker

import app.functional.g_2

/**
 * Drops every error. Nothing is logged or rethrown, and the dialog keeps its current state.
 */
object ErrorConsumer : g_2<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are ignored.
    }
}
