/*
 * Holds the address being edited as LiveData, along with whether an existing address is being
 * edited; updateAddress replaces the whole value.
 */
package com.evtalio.ai.feature.address.feature.edit

import androidx.lifecycle.MutableLiveData
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.evtalio.ai.feature.address.Address

class AddressEditVM : BaseVM() {
  val addressLiveData = MutableLiveData(Address.empty())
  var isEditing = false

  fun updateAddress(address: Address) {
    addressLiveData.value = address
  }
}
