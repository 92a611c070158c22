package loadstate

import android.view.View
import com.th.android.widget.load.LoadViewState

/** Shows LoadView's page for a state: the splash, data, error or empty view. */
class StateViewSwitcher {
    var enabled = false
    var splashView: View? = null
    var dataView: View? = null
    var errorView: View? = null
    var emptyView: View? = null

    fun switchTo(state: LoadViewState) {
        when (state) {
            LoadViewState.SPLASH -> splashView
            LoadViewState.DATA -> dataView
            LoadViewState.ERROR -> errorView
            LoadViewState.EMPTY -> emptyView
        }?.visibility = View.VISIBLE
    }
}
