package com.evtalio.ai.feature.vip.component.confirm

/** Forwards the chosen pay channel to the dialog's confirm callback. */
internal class ConfirmBuyDialogConfirmAction(val onConfirmBuy: (String) -> Unit) :
    (String) -> Unit {

    /**
     * Passes the pay channel through unchanged, with no check for an empty value.
     */
    override fun invoke(payChannel: String) {
        onConfirmBuy.invoke(payChannel)
    }
}
