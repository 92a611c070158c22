package gallery

import androidx.recyclerview.widget.RecyclerView
import com.evtalio.ai.widget.gallery.GalleryLayoutManager

/**
 * The gallery layout manager's scroll callback (app/dialog2/ValueFactory kind 16 builds it with its manager):
 * when a scroll comes to rest, the item the snap helper stopped on becomes the selected one and, if it
 * changed, the manager's listener is told its position.
 */
class GalleryCallback(private val manager: GalleryLayoutManager) : RecyclerView.OnScrollListener() {
    private var selectedPosition = manager.initialPosition

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val snapView = manager.snapHelper.findSnapView(manager) ?: return
        val position = manager.getPosition(snapView)
        if (position != selectedPosition) {
            selectedPosition = position
            manager.listener?.invoke(position)
        }
    }
}
