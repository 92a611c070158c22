package com.evtalio.ai.feature.mine

import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.feature.login.CommonActionHandler
import com.evtalio.ai.feature.vip.ShareInfo
import com.tencent.smtt.sdk.e0_2
import app.core2.UserCache
import mapping.InvokeMapper

/**
 * Runs one MineVM action chosen by selector; any value outside 0..3 just clears the loading flag.
 */
class MineViewModelAction(
    val vm: MineVM,
    val selector: Int
) : () -> Unit {
    override fun invoke() {
        when (selector) {
            0 -> {
                val onLogout = MineNavigationAction(3)
                // After a successful logout, MineShareAction's fallback branch runs navigation
                // case 3.
                vm.request({ vm.logout() }, MineShareAction(onLogout, 1), CommonActionHandler(11), true)
            }
            1 -> {
                // Logged-out users get the empty share info without a request.
                if (!UserCache.isLoggedIn()) {
                    vm.shareInfoState.update(ShareInfo.EMPTY)
                } else {
                    vm.vipRepo.api.shareInfo().subscribe(
                        e0_2(vm, 16),
                        MineResultCallbacks.LOG_SHARE_ERROR
                    )
                }
            }
            2 -> vm.syncConfigGlobal(true)
            3 -> {
                val openWithdraw = MineNavigationAction(2)
                // The income summary passes through IncomeSummaryMapper before the withdraw page
                // opens; errors are only logged.
                vm.userRepo.api.incomeSummary()
                    .flatMap(IncomeSummaryMapper(vm))
                    .map(InvokeMapper(openWithdraw, 12))
                    .subscribe(MineResultCallbacks.IGNORE_RESULT, MineResultCallbacks.LOG_INCOME_ERROR)
            }
            else -> vm.syncConfigGlobal(false)
        }
    }
}
