/*
 * Moves the result page one day back (index 0) or forward (any other index), and ignores taps
 * while the view model is updating.
 */
package com.evtalio.ai.diet

/**
 * 步骤切换处理器 - 处理上一步和下一步切换
 */
class CustomizedRecipesResultStepHandler(
    val activity: CustomizedRecipesResultActivity,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> { // 上一步
                if (activity.mViewModel.isUpdating() == true) {
                    return
                }
                // Changed before showDay is called, so showDay receives the new day; for example,
                // going back from day 2 shows day 1.
                activity.currentDayIndex--
                activity.showDay(activity.currentDayIndex)
            }

            else -> { // 下一步
                if (activity.mViewModel.isUpdating() == true) {
                    return
                }
                activity.currentDayIndex++
                activity.showDay(activity.currentDayIndex)
            }
        }
    }
}
