/*
 * Invoking it only shows a fixed short toast; being stateless, it is shared as one instance.
 */
package com.evtalio.ai.feature.update

import com.blankj.utilcode.util.ToastUtils


class CheckUpdateAboutPageAction : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("当前已是最新版本")
    }

    companion object {
        val instance = CheckUpdateAboutPageAction()
    }
}
