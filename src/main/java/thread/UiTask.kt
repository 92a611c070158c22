package thread

import com.blankj.utilcode.util.ThreadUtils

/** Runs work on the main thread: at once when called there, else posted to it. */
object UiTask {
    @JvmStatic
    fun runOnUi(block: () -> Unit) {
        ThreadUtils.runOnUiThread(block)
    }
}
