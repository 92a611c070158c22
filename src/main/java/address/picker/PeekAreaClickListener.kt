/*
 * Handles clicks on the area dialog's buttons. Mode 0 only dismisses the dialog. Any other mode
 * copies the chosen province, city and area names into the current Address, sends that Address to
 * the edit screen's view model, and then dismisses.
 */
package address.picker

import android.view.View
import androidx.compose.runtime.State
import com.evtalio.ai.feature.address.Address
import com.evtalio.ai.feature.address.feature.edit.AddressEditActivity
import com.evtalio.ai.feature.address.view.select_area.PeekAreaDialog

class PeekAreaClickListener constructor(val areaDialog: PeekAreaDialog, val mode: Int) : View.OnClickListener {
    // mode 0 cancels, any other mode completes the selection
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                areaDialog.dismiss()
            }
            else -> {
                val listener = areaDialog.onAreaSelected
                if (listener != null) {
                    // If pca is null, all three names become empty strings rather than keeping
                    // their old values.
                    val dto = areaDialog.pca
                    val viewModel = (listener.c as AddressEditActivity).viewModel
                    val address: Address =
                        ((listener.b as State<*>).value as Address).copy(
                            provinceName = dto?.provinceName ?: "",
                            cityName = dto?.cityName ?: "",
                            areaName = dto?.areaName ?: ""
                        )
                    viewModel.updateAddress(address)
                }
                // The dialog is dismissed even when no onAreaSelected listener is set.
                areaDialog.dismiss()
            }
        }
    }
}
