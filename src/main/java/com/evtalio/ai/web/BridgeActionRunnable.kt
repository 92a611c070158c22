/*
 * Runs one UI action for a JsBridge, picked by the action code. The actions are: open the diet
 * dialog, refresh, hide loading, close, reload, or finish the host activity. Any other code shows
 * the input dialog. Each branch works through bridge.activityHost or its activity.
 */
package com.evtalio.ai.web

import android.os.Bundle
import com.evtalio.ai.dialog.InputDialog
import com.evtalio.ai.diet.CustomizedRecipesSimpleDialog

class BridgeActionRunnable(val bridge: JsBridge, val action: Int) : Runnable {

    constructor(bridge: JsBridge, extra: String) : this(bridge, 2)

    override fun run() {
        when (action) {
            0 -> {
                // The dialog is built only when the bridge holds none, so repeated calls while it
                // exists do not stack dialogs. The dismiss listener gets the bridge so it can act
                // when the dialog closes.
                if (bridge.dietManager == null) {
                    bridge.dietManager = CustomizedRecipesSimpleDialog(bridge.activityHost.activity)
                    bridge.dietManager!!.setOnDismissListener(WebDialogDismissListener(bridge))
                    bridge.dietManager?.show()
                }
            }
            1 -> {
                bridge.activityHost.refresh()
            }
            2 -> {
                bridge.activityHost.hideLoading()
            }
            3 -> {
                bridge.activityHost.close()
            }

            4 -> {
                bridge.activityHost.reload()
            }

            5 -> {
                bridge.activityHost.activity.finish()
            }

            else -> {
                val dialog = InputDialog()
                val args = Bundle()
                // Type 1 selects this input dialog mode, and its confirm goes to AiCallbackInvoker
                // with id 1.
                args.putInt("type", 1)
                dialog.arguments = args
                dialog.onConfirm = AiCallbackInvoker(bridge, 1) as (String, String, String) -> Unit
                dialog.show(bridge.activityHost.activity.supportFragmentManager, "InputDialog")
            }
        }
    }
}
