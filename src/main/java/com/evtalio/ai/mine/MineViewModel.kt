/*
 * Sends the logout request through request with isShowDialog set, calling the caller's callback on
 * success and showing errorLog in a toast on failure.
 */
package com.evtalio.ai.mine

import com.blankj.utilcode.util.ToastUtils
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.login.getUserApiService

class MineViewModel : BaseVM() {

    fun logout(callback: () -> Unit) {
        request(
            { getUserApiService().logout() },
            { callback() },
            { ToastUtils.showShort(it.errorLog) },
            isShowDialog = true
        )
    }
}
