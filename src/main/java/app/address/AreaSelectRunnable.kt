package app.address

import com.evtalio.ai.feature.address.view.select_area.PeekAreaDialog

/**
 * Posted to the main thread by PeekAreaDialog after a selection: turns one wheel to [index].
 * kind 0 the province wheel, 1 the area wheel, 2 the city wheel.
 */
class AreaSelectRunnable(val dialog: PeekAreaDialog, val index: Int, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> dialog.binding.wheelProvince.setCurrentIndex(index)
            1 -> dialog.binding.wheelArea.setCurrentIndex(index)
            else -> dialog.binding.wheelCity.setCurrentIndex(index)
        }
    }
}
