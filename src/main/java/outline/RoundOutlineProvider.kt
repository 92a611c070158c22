package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.th.android.widget.framelayout.RoundFrameLayout
import com.th.android.widget.round.RoundLinearLayout
import com.th.android.widget.round.RoundTextView

/**
 * Rounded-rectangle outline of the th round views; kind names the view: 0 RoundLinearLayout,
 * 1 RoundTextView, 3 RoundFrameLayout. The corner radius is read at each outline update.
 */
class RoundOutlineProvider(private val kind: Int, private val view: View) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val radius = when (kind) {
            0 -> (this.view as RoundLinearLayout).cornerRadius
            1 -> (this.view as RoundTextView).cornerRadius
            else -> (this.view as RoundFrameLayout).radius
        }
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}
