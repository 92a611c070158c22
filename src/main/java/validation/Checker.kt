package validation

import android.content.Context

/** Whether a stored value may be used: a context is there and the value is not empty. */
object Checker {
    @JvmStatic
    fun isValid(context: Context?, value: String?): Boolean = context != null && !value.isNullOrEmpty()
}
