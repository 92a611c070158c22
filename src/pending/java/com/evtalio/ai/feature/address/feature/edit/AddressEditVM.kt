package com.evtalio.ai.feature.address.feature.edit

import androidx.lifecycle.MutableLiveData
import app.address.AddressDefaults
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.evtalio.ai.feature.address.Address

/**
 * Holds the address being edited; starts empty until the activity sets it in onCreate.
 */
class AddressEditVM : BaseVM() {
  val addressLiveData = MutableLiveData(AddressDefaults.empty())
  var isEditing = false

  fun updateAddress(address: Address) {
    addressLiveData.value = address
  }
}
