/*
 * Turns an edit-page field change into a copied Address: which 0 sets detail, 1 the phone, 2 the
 * username and any other value the default flag, stored as 1 for true and 0 for false. The
 * incoming value is cast to the type that field needs, so a value of the wrong type throws
 * ClassCastException. The copy goes into the view model's LiveData and comes back to the page
 * through the observed state.
 */
package com.evtalio.ai.feature.address.feature.edit

import androidx.compose.runtime.State
import com.evtalio.ai.feature.address.Address

class AddressFieldListener(
  private val activity: AddressEditActivity,
  private val state: State<Address>,
  private val which: Int,
) : (Any) -> Unit {

  override fun invoke(it: Any) {
    when (which) {
      // detail
      0 -> viewModel.updateAddress(
        state.value.copy(
          detail = it as String
        )
      )
      // phone
      1 -> viewModel.updateAddress(
        state.value.copy(
          phoneNo = it as String
        )
      )
      // username
      2 -> viewModel.updateAddress(
        state.value.copy(
          username = it as String
        )
      )
      // "is default" flag, stored as 0/1
      else -> viewModel.updateAddress(
        state.value.copy(
          defaultAddress = if (it as Boolean) 1 else 0
        )
      )
    }
  }

  private val viewModel get() = activity.viewModel
}
