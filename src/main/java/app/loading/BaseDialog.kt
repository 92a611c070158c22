package app.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

/**
 * Dialog on a transparent window whose view the subclass makes in [createContentView] (inflated
 * against [container], which holds it); [bindContent] puts the data, e.g. [tip], into that view.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {
    @JvmField
    val container: FrameLayout = FrameLayout(context)

    /** Text the dialog shows; a change is bound at once when the view exists. */
    var tip: String? = null
        set(value) {
            field = value
            bindContent()
        }

    abstract fun createContentView(): View

    abstract fun bindContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container.addView(createContentView())
        setContentView(container)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindContent()
    }
}
