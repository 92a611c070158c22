/*
 * Confirm handler for a wheel-picker dialog: kind 0 sends text with the height wheel's value, and
 * any other kind sends it with the weight wheel's value.
 */
package app.dialog3

import com.evtalio.ai.databinding.SelectInfoDialogBinding
import com.evtalio.ai.dialog.SelectInfoDialog

class SelectInfoDialogClickHandler(
    private val dialog: SelectInfoDialog,
    private val text: String,
    private val binding: SelectInfoDialogBinding,
    private val kind: Int,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        when (kind) {
            0 -> {
                // The value is read when the click happens, and the callback runs before the
                // dialog is dismissed.
                dialog.viewModel?.invoke(text, binding.heightWheel.value)
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                // If viewModel is null, the dialog still closes without reporting anything.
                dialog.viewModel?.invoke(text, binding.weightWheel.value)
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
