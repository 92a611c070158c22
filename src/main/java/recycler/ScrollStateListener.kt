package recycler

import androidx.recyclerview.widget.RecyclerView
import com.zaldalor.businessbase.widget.BetterRecyclerView

/** Keeps BetterRecyclerView.scrolled up to date: true while the list is being scrolled, false once it is idle. */
class ScrollStateListener(private val view: BetterRecyclerView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        view.scrolled = newState != RecyclerView.SCROLL_STATE_IDLE
    }
}
