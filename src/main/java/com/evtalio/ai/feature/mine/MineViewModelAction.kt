/*
 * Runs one MineVM operation per selector. Selector 0 logs out and, on success, runs
 * MineNavigationAction(3) through MineShareAction. Selector 1 refreshes share info, 2 fetches the
 * global config, and 3 chains the income summary, the WeChat binding and the withdraw-page action.
 * Any other selector only clears the loading flag.
 */
package com.evtalio.ai.feature.mine

import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.feature.login.CommonActionHandler
import com.evtalio.ai.feature.vip.ShareInfo
import app.delegate.DelegatingAdapter
import com.zaldalor.businessbase.data.bean.ApiResponse
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.core2.UserCache

class MineViewModelAction(
    val vm: MineVM,
    val selector: Int
) : () -> Unit {
    override fun invoke() {
        when (selector) {
            0 -> {
                val onLogout = MineNavigationAction(3)
                // Logout failures go to CommonActionHandler(11).
                vm.request({ vm.logout() }, MineShareAction(onLogout, 1), { CommonActionHandler(11)(it) }, true)
            }
            1 -> {
                if (!UserCache.isLoggedIn()) {
                    // Logged-out users get the empty share info without a network call.
                    vm.shareInfoState.update(ShareInfo.EMPTY)
                } else {
                    vm.vipRepo.shareInfo().observeOn(AndroidSchedulers.mainThread()).subscribe(
                        Consumer { vm.shareInfoState.update((it as ApiResponse<ShareInfo>).requireSuccess()) },
                        MineResultCallbacks.LOG_SHARE_ERROR
                    )
                }
            }
            2 -> vm.syncConfigGlobal(true)
            3 -> {
                val openWithdraw = MineNavigationAction(2)
                // There is no observeOn here, unlike case 1, so the steps run on whatever thread
                // the repository emits on. Results are ignored and only errors are logged.
                vm.userRepo.incomeSummary()
                    .flatMap(MineWechatBindFunction(vm))
                    .map { DelegatingAdapter(openWithdraw, 12).apply(it) as Any }
                    .subscribe(MineResultCallbacks.IGNORE_RESULT, MineResultCallbacks.LOG_INCOME_ERROR)
            }
            else -> vm.syncConfigGlobal(false)
        }
    }
}
