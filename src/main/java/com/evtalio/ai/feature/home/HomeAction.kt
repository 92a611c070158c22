/*
 * Packs three home-screen click handlers into one no-argument callback chosen by kind, and casts
 * first, second and third to whatever that branch needs. Kind 0 launches the take-photo handler in
 * a coroutine scope. Kind 1 either raises a state flag or forwards true to a callback, depending
 * on the user's evaluation flag. Any other kind records a shooting event, then continues straight
 * away with the default meal type, or shows a meal dialog first when the date is not today.
 */
package com.evtalio.ai.feature.home

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.datamanager.DataManager
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.feature.home.component.peek_meal.PeekMealDialog
import meal.MealTypes
import dates.parseYmd
import dates.todayYmd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.webconfig.WebConfigHolder

class HomeAction(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
    private val third: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (first as CoroutineScope).launch {
                    handleTakePhotoClick(
                        (second as AnimationState<Float, AnimationVector1D>),
                        (third as () -> Unit)
                    )
                }
            }

            1 -> {
                // A null user, or a flag that is false or null, counts as not evaluated, so the
                // state flag is raised.
                if ((first as UserInfo?)?.evaluationFlag != true) {
                    (third as MutableState<Boolean>).value = true
                } else {
                    (second as (Any?) -> Any?).invoke(true)
                }
            }

            else -> {
                DataManager.addItem(
                    DataManagementItemParam(
                        "PhotoRecord_ClickShooting",
                        "HomePage"
                    )
                )
                val date = first as String?
                WebConfigHolder.config.g("isToday, this $date, YMD: ${(date ?: "").parseYmd()}")
                val continueAction = second as (Any?) -> Unit

                // A date other than today asks for confirmation before continuing.
                if (date != null && !date.isBlank() && todayYmd() != (date).parseYmd()) {
                    val dialog = third as PeekMealDialog
                    // The continuation is wrapped in a forwarder of kind 2 and set on the dialog
                    // before show, so it is in place when the dialog appears.
                    dialog.permissionChecker = CallbackForwarder(continueAction, 2)
                    dialog.show()
                } else {
                    // Reached for a null or blank date as well as for today's date.
                    continueAction.invoke(MealTypes.defaultMealType())
                }
            }
        }
    }
}
