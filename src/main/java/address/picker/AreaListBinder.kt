/*
 * Keeps a PeekAreaDialog in step with its data. accept replaces the dialog's areas with the
 * received list, refills the province wheel with their names and restores the saved province
 * index. Wheel changes pass the new index to selectArea.
 */
package address.picker

import com.evtalio.ai.feature.address.Area
import com.evtalio.ai.feature.address.view.select_area.PeekAreaDialog
import com.th.android.widget.wheeldialog.WheelView
import io.reactivex.rxjava3.functions.Consumer
import wheel.OnWheelConfirmChangedListener

class AreaListBinder(val areaDialog: PeekAreaDialog) :
    OnWheelConfirmChangedListener, Consumer<Any> {
    override fun onWheelChanged(wheelView: WheelView, oldIndex: Int, newIndex: Int) {
        areaDialog.selectArea(newIndex, false)
    }

    override fun accept(t: Any) {
        // The list is cleared first, so it holds only the latest emission. A value that is not a
        // List throws ClassCastException.
        areaDialog.areas.clear()
        areaDialog.areas.addAll((t as List<Area>))
        areaDialog.binding.also {
            it.wheelProvince.setEntries((areaDialog.areas.map { it.name }))
            val provinceIndex = areaDialog.provinceIndex()
            it.wheelProvince.setCurrentIndex(provinceIndex)
            // This call passes true, while the wheel callbacks pass false.
            areaDialog.selectProvince(provinceIndex, true)
        }
    }
}
