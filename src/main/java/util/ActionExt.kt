package util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the action on the main thread and waits for it.
 */
suspend fun action(block: () -> Any?) {
    withContext(Dispatchers.Main) { block() }
}
