package checkable

import android.view.View
import android.view.ViewGroup
import com.th.android.widget.radio.RadioContainer

/** RadioContainer's hierarchy listener: a CheckableView child added to it reports to the container's checkedHelper. */
class HierarchyChangeListener(private val container: RadioContainer) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is CheckableView) child.setOnCheckedChangeWidgetListener(container.checkedHelper)
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {}
}
