/*
 * Confirm handler for an input dialog with two modes: kind 0 reads separate sum, unit and name
 * fields, and any other kind reads one content field. Only when the required text is non-empty
 * does it pass the values to the dialog's viewModel callback and dismiss the dialog.
 */
package app.dialog3

import com.evtalio.ai.databinding.InputInfoDialogBinding
import com.evtalio.ai.dialog.InputDialog
import com.blankj.utilcode.util.ToastUtils

class InputInfoDialogClickHandler(
    private val binding: InputInfoDialogBinding,
    private val dialog: InputDialog,
    private val kind: Int,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        when (kind) {
            0 -> {
                val sum = binding.sumInput.text.toString()
                val unit = binding.unitInput.text.toString()
                val name = binding.nameInput.text.toString()
                // The checks run in order, so only the first empty field gets a toast, and the
                // dialog stays open for correction.
                if (sum.isEmpty()) {
                    ToastUtils.showShort("请输入数量")
                } else if (unit.isEmpty()) {
                    ToastUtils.showShort("请输入单位")
                } else if (name.isEmpty()) {
                    ToastUtils.showShort("请输入名称")
                } else {
                    // The callback runs before the dismissal, and it is skipped if viewModel is
                    // null.
                    dialog.viewModel?.invoke(sum, unit, name)
                    dialog.dismissAllowingStateLoss()
                }
            }
            else -> {
                val content = binding.contentInput.text.toString()
                if (content.isEmpty()) {
                    ToastUtils.showShort("请输入食材信息")
                } else {
                    // In this mode the free text goes in the name position, with sum and unit
                    // passed as null.
                    dialog.viewModel?.invoke(null, null, content)
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}
