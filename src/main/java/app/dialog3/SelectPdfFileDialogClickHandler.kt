/*
 * Click handler for a file-picking dialog: kind 0 only dismisses, kind 1 dismisses and reports
 * null to onSelectFile, and any other kind reports the adapter's selected file.
 */
package app.dialog3

import com.evtalio.ai.dialog.SelectPdfFileDialog
import com.blankj.utilcode.util.ToastUtils

class SelectPdfFileDialogClickHandler(
    private val dialog: SelectPdfFileDialog,
    private val kind: Int,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        when (kind) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                dialog.dismissAllowingStateLoss()
                dialog.onSelectFile?.invoke(null)
            }
            else -> {
                // With no file selected, a toast is shown and the dialog stays open, so the
                // callback never receives null from this branch.
                if (dialog.adapter.selectedFile == null) {
                    ToastUtils.showShort("请选择文件")
                } else {
                    dialog.dismissAllowingStateLoss()
                    dialog.onSelectFile?.invoke(dialog.adapter.selectedFile)
                }
            }
        }
    }
}
