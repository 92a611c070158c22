/*
 * Acts on the habit screen in one of two modes, fixed when the handler is constructed. Mode 0
 * returns whether the screen should simply close. Any other mode handles the report click: it
 * either closes the screen, or first opens the themed report page in CommonWebActivity and then
 * closes it. In both cases it also closes a ReviewFoodRecordActivity that ActivityHolder still
 * holds.
 */
package com.evtalio.ai.feature.food.addition

import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.feature.food.feature.review.ActivityHolder
import com.evtalio.ai.feature.food.feature.review.ReviewFoodRecordActivity
import com.evtalio.ai.web.CommonWebActivity
import app.core2.ApiUrlUtils
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * Mode 0 reads the "finish when down" flag from the intent; any other mode handles the report click.
 */
class FoodUserHabitClickHandler(private val activity: FoodUserHabitActivity, private val mode: Int) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            // This branch returns a Boolean and the other returns Unit, hence the Any return type.
            // finishWhenDown casts the result to Boolean, so it must construct the handler with
            // mode 0.
            0 -> (activity.intent.extras?.getBoolean("extra_finish_when_down", false) == true)
            else -> {
                if (activity.finishWhenDown) {
                    // get() yields null once the activity is gone or the holder was cleared.
                    // Resetting the holder stops a later click from finishing it again.
                    val reviewActivity = (ActivityHolder.instance.get() as ReviewFoodRecordActivity?)
                    if (reviewActivity != null) {
                        reviewActivity.finish()
                        ActivityHolder.instance = WeakReference<ReviewFoodRecordActivity>(null)
                    }
                    activity.finish()
                } else {
                    // themeId comes from the current user info, or from an empty one when none is
                    // loaded yet.
                    val link = ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/report?theme=${(AppVmHolder.getAppVm().getUserInfoLiveData().value ?: createEmptyUserInfo()).themeId}")
                    val intent = Intent(Utils.getApp(), CommonWebActivity::class.java)
                    intent.putExtra("web_url", link)
                    intent.putExtra("can_back", true)
                    intent.putExtra("no_title", false)
                    intent.putExtra("no_title_bar", false)
                    intent.putExtra("extra_dialog_style", false)
                    intent.putExtra("extra_bg_color", null as Serializable?)
                    intent.putExtra("extra_light", false)
                    // Launched through this activity's launcher before the finish calls below.
                    activity.webLauncher.launch(intent)
                    val reviewActivity = (ActivityHolder.instance.get() as ReviewFoodRecordActivity?)
                    if (reviewActivity != null) {
                        reviewActivity.finish()
                        ActivityHolder.instance = WeakReference<ReviewFoodRecordActivity>(null)
                    }
                    activity.finish()
                }
            }
        }
    }
}
