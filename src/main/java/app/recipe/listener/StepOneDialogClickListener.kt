/*
 * Opens the picker dialog for one step-one field; changeType chooses it: 0 is birth date, 1 is
 * height, 2 is weight and anything else is sex. The field's current value is read from the layout
 * and put into the dialog arguments, so the picker starts from that value. The confirm callback
 * sends the chosen value to StepOneValueCallback, which writes it back to the layout and the
 * binding. The context must be a FragmentActivity, because every branch casts it to reach the
 * fragment manager.
 */
package app.recipe.listener

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.evtalio.ai.databinding.HomeCustomeizedRecipesStepOneLayoutBinding
import com.evtalio.ai.dialog.SelectInfoDialog
import com.evtalio.ai.dialog.SelectSexDialog
import com.evtalio.ai.feature.photo.CallbackDispatcher
import com.evtalio.ai.widget.CustomizedRecipesStepOneLayout

class StepOneDialogClickListener(
    private val layout: CustomizedRecipesStepOneLayout,
    private val context: Context,
    private val binding: HomeCustomeizedRecipesStepOneLayoutBinding,
    private val changeType: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val it = p1 as View
        val layout = layout
        val context = context
        val binding = binding
        when (changeType) {
            0 -> {
                // birthDate is read when the click happens, so reopening the dialog shows the last
                // confirmed value.
                val stateSecond = layout.birthDate
                SelectInfoDialog().apply {
                    arguments = bundleOf("type" to "birthDate", "value" to stateSecond)
                    // The callback index does not match changeType. Birth date uses
                    // StepOneValueCallback type 1 and height uses type 0, while weight passes 2
                    // and so falls into that class's else branch.
                    onConfirm = { t, v -> StepOneValueCallback(layout, binding, 1).invoke(t, v) }
                }.also { dialog ->
                    dialog.show(
                        (context as FragmentActivity).supportFragmentManager,
                        "SelectInfoDialog_BIRTHDAY"
                    )
                }
            }

            1 -> {
                val stateReference = layout.height
                SelectInfoDialog().apply {
                    arguments = bundleOf("type" to "height", "value" to stateReference)
                    onConfirm = { t, v -> StepOneValueCallback(layout, binding, 0).invoke(t, v) }
                }.also { dialog ->
                    dialog.show(
                        (context as FragmentActivity).supportFragmentManager,
                        "SelectInfoDialog_HEIGHT"
                    )
                }
            }

            2 -> {
                val weightTarget = layout.weight
                SelectInfoDialog().apply {
                    arguments = bundleOf("type" to "weight", "value" to weightTarget)
                    onConfirm = { t, v -> StepOneValueCallback(layout, binding, 2).invoke(t, v) }
                }.also { dialog ->
                    dialog.show(
                        (context as FragmentActivity).supportFragmentManager,
                        "SelectInfoDialog_WEIGHT"
                    )
                }
            }

            else -> {
                val sexTarget = layout.sex
                // The sex picker uses its own dialog. It sends its result to CallbackDispatcher
                // with code 11 and the same layout and binding, not to StepOneValueCallback.
                SelectSexDialog().apply {
                    arguments = bundleOf("sex" to sexTarget)
                    photoCallback = { CallbackDispatcher(11, layout, binding).invoke(it) }
                }.also { dialog ->
                    dialog.show(
                        (context as FragmentActivity).supportFragmentManager,
                        "SelectSexDialog"
                    )
                }
            }
        }
        return Unit
    }

}
