package com.evtalio.ai.component.confirm_dialog

// No-op callback used as a default action.
internal object AppConfirmDialogNoOp : () -> Unit
{
    // Empty body, so one shared instance can stand in wherever a callback is optional.
    override fun invoke()
    {

    }
}
