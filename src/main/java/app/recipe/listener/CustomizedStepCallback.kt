/*
 * Puts four unrelated callbacks into one Function1. mode picks the branch, and it also fixes what
 * target and the argument must be, because each branch casts both and a mismatch throws
 * ClassCastException. Mode 0 shows the keyboard, mode 1 appends text to a step-two layout, mode 2
 * forwards a Path, and any other value finishes an activity.
 */
package app.recipe.listener

import android.content.Context
import android.view.View
import android.widget.EditText
import com.evtalio.ai.widget.CustomizedRecipesStepTwoLayout
import okio.ForwardingFileSystem
import okio.Path
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Several small callbacks in one class; [mode] selects which one [invoke] runs.
 */
class CustomizedStepCallback(
    private val target: Any,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val it = p1 as View
                val target = target as EditText
                KeyboardUtils.showSoftInput(target)
                return Unit
            }

            1 -> {
                val text = p1 as String?
                val target = target as CustomizedRecipesStepTwoLayout
                // The dialog reference is cleared whether or not text arrived, so a null or empty
                // result still releases it.
                target.analyseDialog = null
                if (!text.isNullOrEmpty()) {
                    target.binding.etContent.append(text)
                }
                return Unit
            }

            2 -> {
                val it = p1 as Path
                val target = target as ForwardingFileSystem
                return target.onPathResult(it, "listRecursively")
            }

            else -> {
                val it = p1 as View
                val target = target as Context
                // When the context resolves to no activity, the safe call means nothing happens.
                ActivityUtils.getActivityByContext(target)?.finish()
                return Unit
            }
        }
    }

}
