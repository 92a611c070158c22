package com.evtalio.ai.feature.login

import android.view.View

/**
 * 协议弹框 点击事件
 */
class AgreementDialogClickListener(
    private val dialog: AgreementDialog, private val caseIndex: Int
) : Function1<View, Unit> {
    /**
     * Only "agree" (case 0) runs agreeListener. Close and disagree just dismiss.
     */
    override fun invoke(p1: View) {
        when (caseIndex) {
            0 -> {  //同意
                dialog.agreeListener?.invoke()
                dialog.dismiss()
            }
            1 -> { //关闭
                dialog.dismiss()
            }
            else -> { //不同意
                dialog.dismiss()
            }
        }
    }
}
