/*
 * Handles the two taps of the address edit page: which 0 opens the area picker seeded with the
 * current province, city and area, and any other value validates the form and saves it. Validation
 * runs its checks in a fixed order and stops at the first failure with a short toast. Only an
 * address that passes every check reaches the repository, and a successful save closes the
 * activity with RESULT_OK.
 */
package com.evtalio.ai.feature.address.feature.edit

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import address.picker.AreaListBinder
import address.picker.ErrorConsumer
import androidx.camera.camera2.interop.e
import androidx.compose.runtime.State
import com.blankj.utilcode.util.ToastUtils
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.zenvimex.app.user.feature.address.Pca
import com.evtalio.ai.feature.address.Address
import android.app.Activity

class AddressEditAction(
  private val activity: AddressEditActivity,
  private val state: State<Address>,
  private val which: Int,
) : () -> Unit {

  override fun invoke() {
    if (which == 0) {
      with(activity.areaDialog) {
        onAreaSelected = e(3, activity, state)
        pca = Pca(
          state.value.provinceName,
          state.value.cityName,
          state.value.areaName,
        )
        // The area list is delivered on the main thread before it is bound to the dialog, and load
        // errors go to ErrorConsumer.
        pcaFetcher.get().observeOn(AndroidSchedulers.mainThread()).subscribe(AreaListBinder(this), ErrorConsumer)
        show()
      }
      return
    }

    val address = state.value
    // The when takes the first matching branch, so with both name and phone blank only the name
    // toast is shown.
    val verified = when {
      address.username.isBlank() -> {
        ToastUtils.showShort("请填写姓名")
        false
      }

      address.phoneNo.isBlank() -> {
        ToastUtils.showShort("请填写手机号码")
        false
      }

      !isValidPhoneNo(address.phoneNo) -> {
        ToastUtils.showShort("请填写正确的手机号码")
        false
      }

      address.provinceName.isBlank() -> {
        ToastUtils.showShort("请选择所在地区")
        false
      }

      address.detail.isBlank() -> {
        ToastUtils.showShort("请填写详细地址")
        false
      }

      else -> true
    }

    if (verified) {
      activity.repo.save(address)
        .observeOn(AndroidSchedulers.mainThread()).subscribe({
          // Saved: the list page reloads on RESULT_OK.
          it.requireSuccess()
          activity.setResult(Activity.RESULT_OK)
          activity.finish()
        }, ResultConsumer.saveErrorHandler)
    }
  }
}

// Only 11-digit numbers are checked, parsed with region CN.
private fun isValidPhoneNo(text: String): Boolean {
  // Length is checked before parsing, so a number written with a +86 prefix (14 characters) fails
  // here without reaching the parser, while an 11-digit string goes on to libphonenumber.
  if (text.length != 11) {
    return false
  }
  return try {
    val util = PhoneNumberUtil.getInstance()
    val parser = PhoneNumberUtil.getInstance()
    val number = Phonenumber.PhoneNumber()
    parser.parseAndKeepRawInput(text, "CN", number)
    util.isValidNumber(number)
  } catch (ex: NumberParseException) {
    false
  }
}
