/*
 * Runs one action on one address when a control on an address-list row is tapped; the action is
 * chosen by the kind code. Kind 0 either hands the address back to the calling screen or opens the
 * editor, depending on the activity's choiceMode. Kind 1 marks the address as default, kind 2
 * opens the editor, and any other kind deletes it. The two network cases reload the list on
 * success; editor launches go through the activity's launcher, which reloads when the editor
 * returns RESULT_OK.
 */
package com.evtalio.ai.feature.address.feature.list

import android.app.Activity
import android.content.Intent
import com.evtalio.ai.base.IdReq
import com.evtalio.ai.feature.address.Address
import com.evtalio.ai.feature.address.feature.edit.AddressEditActivity

class AddressListAction(
    private val activity: AddressListActivity,
    private val address: Address,
    private val kind: Int,
) : () -> Unit {

    /**
     * Secondary form takes its arguments in the other order and fixes the kind at 1, the
     * set-default action.
     */
    constructor(address: Address, activity: AddressListActivity) : this(activity, address, 1)

    // kind 0: pick or edit, 1: set as default, 2: edit, else: delete
    override fun invoke() {
        when (kind) {
            0 -> {
                if (activity.choiceMode) {
                    val intent = Intent()
                    intent.putExtra("address", address)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    val intent = Intent(activity, AddressEditActivity::class.java)
                    intent.putExtra("extra_address", address)
                    activity.launcher.launch(intent)
                }
            }
            1 -> {
                // Already-default addresses send no request; a null id is sent as 0.
                if (!address.isDefault) {
                    activity.repo
                        .setDefault(IdReq(address.id ?: 0))
                        .subscribe({
                            activity.viewModel.loadAddresses()
                        }, ErrorConsumer.TOAST)
                }
            }
            2 -> {
                val intent = Intent(activity, AddressEditActivity::class.java)
                intent.putExtra("extra_address", address)
                activity.launcher.launch(intent)
            }
            else -> {
                // Delete failures go to TOAST_ALT rather than TOAST, so the two requests can
                // report errors differently.
                activity.repo
                    .del(IdReq(address.id ?: 0))
                    .subscribe({
                        activity.viewModel.loadAddresses()
                    }, ErrorConsumer.TOAST_ALT)
            }
        }
    }

}
