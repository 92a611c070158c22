/*
 * Runs the step-two PDF upload as a chain of three callback types. Type 0 asks the layout's
 * uploadPdfVM for local PDF files and passes a type 1 callback for the result. Type 1 lists those
 * files in SelectPdfFileDialog and passes a type 2 callback for the choice. Type 2 uploads the
 * chosen file's absolute path, or opens the system picker when the choice is null. If uploadPdfVM
 * is null, types 0 and 2 skip the view model call.
 */
package app.recipe.listener

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.evtalio.ai.data.PickFileVO
import com.evtalio.ai.dialog.SelectPdfFileDialog
import com.evtalio.ai.widget.CustomizedRecipesStepTwoLayout

class StepTwoPdfCallback(
    private val layout: CustomizedRecipesStepTwoLayout,
    private val activity: FragmentActivity,
    private val callbackType: Int
) : Function1<Any?, Any?> {
    /**
     * Shorthand for the type 1 callback; the activity comes first here.
     */
    constructor(activity: FragmentActivity, layout: CustomizedRecipesStepTwoLayout) : this(
        layout,
        activity,
        1
    )

    override fun invoke(p1: Any?): Any? {
        val value = p1 as Any?
        val layout = layout
        val activity = activity
        when (callbackType) {
            0 -> {
                // This cast only checks that the value is a Boolean; its value does not change
                // what happens.
                value as Boolean
                layout.uploadPdfVM?.getLocalPDFFilesInWChat(
                    StepTwoPdfCallback(
                        activity,
                        layout
                    )
                )
                return Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val files = value as List<PickFileVO>
                SelectPdfFileDialog().apply {
                    this.files = files
                    onSelectFile = { StepTwoPdfCallback(layout, activity, 2).invoke(it) }
                }.show(activity.supportFragmentManager, "SelectPdfFileDialog")
                return Unit
            }

            else -> {
                if (value != null) {
                    val fileInfo = value as PickFileVO
                    layout.uploadPdfVM?.upLoadPdfFile(fileInfo.file.absolutePath)
                } else {
                    // No file picked from the list: let the user choose a PDF from the system picker
                    Intent(Intent.ACTION_GET_CONTENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        // The picked document goes back to the activity under request code 10002,
                        // not to this callback, so this class does not upload it.
                        type = "application/pdf"
                    }.also { intent ->
                        activity.startActivityForResult(intent, 10002)
                    }
                }
                return Unit
            }
        }
    }

}
