/*
 * Routes a three-argument input by mode, and only a mode other than 0 and 1 reaches the upload in
 * viewModel.homeState. In every mode a wrong argument type throws ClassCastException at the cast,
 * before any upload starts.
 */
package com.evtalio.ai.feature.home

import android.net.Uri
import com.evtalio.ai.base.sharedHolder
import com.evtalio.ai.feature.home.old.HomeVMOld

class HomeInputHandler(
    val viewModel: HomeVMOld,
    val mode: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(input1: Any?, input2: Any?, input3: Any?) {
        when (mode) {
            0 -> {
                // Text input is only type-checked here; nothing else is done with it.
                val text = input1 as String
                input2 as Int
                val onError = input3 as (Any?) -> Unit
            }
            1 -> {
                // Video text input is only type-checked here; nothing else is done with it.
                val text = input1 as String
                input2 as Int
                val onError = input3 as (Any?) -> Unit
            }
            else -> {
                val photo = input1 as Uri
                val onSuccess = input2 as (Any?) -> Unit
                val onError = input3 as (Any?) -> Unit
                // Because onSuccess is wrapped by CallbackForwarder in mode 0, the upload must
                // hand it a String or the cast inside the forwarder throws.
                val successCallback = CallbackForwarder(onSuccess, 0)
                // The same onError is wrapped twice, as ActionCallback modes 0 and 1, and the two
                // wrappers are passed as the arguments that follow successCallback.
                val errorCallback = ActionCallback(onError, 0)
                val photoV2 = ActionCallback(onError, 1)
                // sharedHolder is captured once here and applied to each result through the final
                // lambda.
                val resultMapper = sharedHolder
                viewModel.homeState.upload(
                    photo,
                    successCallback,
                    errorCallback,
                    photoV2,
                    { resultMapper(it) }
                )
            }
        }
    }
}
