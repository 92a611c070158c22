package dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Full-window dialog on a transparent background: the subclass's view from [createContentView]
 * is put into [container], and [adjustLayout] then sizes and places it there.
 */
abstract class LoadingBaseDialog(activity: Activity) : Dialog(activity) {
    /** Fills the window; its gravity places the content view. */
    val container: LinearLayout = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }

    /** The view [createContentView] returned. */
    lateinit var mOnCreateView: View

    abstract fun createContentView(): View

    open fun adjustLayout() {}

    /** Whether back press closes the dialog. */
    open fun canCancel(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(canCancel())
        mOnCreateView = createContentView()
        container.addView(mOnCreateView)
        setContentView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        adjustLayout()
    }
}
