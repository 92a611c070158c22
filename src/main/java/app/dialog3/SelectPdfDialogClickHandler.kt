/*
 * Click handler for a PDF choice dialog, picked by kind: 0 only dismisses, 1 dismisses then
 * reports true, and any other kind dismisses then reports false.
 */
package app.dialog3

import com.evtalio.ai.dialog.SelectPdfDialog

class SelectPdfDialogClickHandler(
    private val dialog: SelectPdfDialog,
    private val kind: Int,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        when (kind) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                // The dialog is dismissed before onSelectFile runs, and a null callback is
                // skipped.
                dialog.dismissAllowingStateLoss()
                dialog.onSelectFile?.invoke(true)
            }
            else -> {
                dialog.dismissAllowingStateLoss()
                dialog.onSelectFile?.invoke(false)
            }
        }
    }
}
