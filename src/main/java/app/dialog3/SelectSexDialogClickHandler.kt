/*
 * Click handler for the two options in the sex dialog binding: kind 0 selects manIcon and clears
 * confirmIcon, and any other kind does the reverse, so one of them is selected after each click.
 */
package app.dialog3

import com.evtalio.ai.databinding.SelectSexDialogBinding

class SelectSexDialogClickHandler(
    private val binding: SelectSexDialogBinding,
    private val kind: Int,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        when (kind) {
            0 -> {
                binding.manIcon.isSelected = true
                binding.confirmIcon.isSelected = false
            }
            else -> {
                binding.manIcon.isSelected = false
                binding.confirmIcon.isSelected = true
            }
        }
    }
}
