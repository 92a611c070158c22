/*
 * Forwards wheel scrolls to the dialog, to its province or city selection as chosen by mode.
 */
package address.picker

import com.evtalio.ai.feature.address.view.select_area.PeekAreaDialog
import com.th.android.widget.wheeldialog.WheelView
import wheel.OnWheelConfirmChangedListener

/**
 * 监听wheelView的改变
 *
 */
class WheelChangeListener(val areaDialog: PeekAreaDialog, val mode: Int) : OnWheelConfirmChangedListener {
    // mode 0 handles the province wheel, any other mode the city wheel
    override fun onWheelChanged(wheelView: WheelView, oldIndex: Int, newIndex: Int) {
        // For example, moving the province wheel from 2 to 2 does nothing, while 2 to 3 calls
        // selectProvince(3, false). The city wheel always forwards the index.
        when (mode) {
            0 -> {
                /* 只有选中不一样的项，才联动其他级数据 */
                if (oldIndex < 0 || newIndex < 0 || oldIndex != newIndex) areaDialog.selectProvince(newIndex, false)
            }
            else -> areaDialog.selectCity(newIndex, false)
        }
    }
}
