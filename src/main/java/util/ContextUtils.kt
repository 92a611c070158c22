package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Finds the Activity behind a context.
 */
object ContextUtils {
    /**
     * Unwraps ContextWrapper layers (at most 10 deep, counting from depth) until an Activity
     * appears; null when there is none.
     */
    @JvmStatic
    fun findActivity(context: Context, depth: Int): Activity? = when {
        context is Activity -> context
        depth > 10 -> null
        context is ContextWrapper -> findActivity(context.baseContext, depth + 1)
        else -> null
    }
}

fun findActivity(context: Context): Activity? = ContextUtils.findActivity(context, 0)
