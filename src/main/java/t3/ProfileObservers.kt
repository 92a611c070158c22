package t3

import android.view.View
import androidx.lifecycle.Observer
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.feature.login.HealthTagBean
import com.evtalio.ai.feature.login.HealthTagGroupBean
import com.evtalio.ai.login.AddUserHealthTagActivity
import com.evtalio.ai.login.CreateProfileActivity
import com.evtalio.ai.login.ivFinish
import com.evtalio.ai.login.ivNextStep
import com.evtalio.ai.login.ivPreviewStep
import com.evtalio.ai.login.stepOneLayout
import com.evtalio.ai.login.stepTwoLayout

/** The tag groups of the older user API, as the health-tag step shows them. */
private fun tagGroups(value: Any?) = (value as List<*>).map { it as com.evtalio.ai.login.HealthTagGroupBean }
    .map { group -> HealthTagGroupBean(group.groupName, group.tags.map { HealthTagBean(it.code, it.name) }) }

/**
 * The profile form's observer, by [index]: 0 a step saved (step 0 moves on to the health tags, the last one closes the
 * form), 1 skipped (closes), 2 the health tag groups, 3 the PDF report's progress (status, content).
 */
class CreateProfileObserver(private val activity: CreateProfileActivity, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = activity.mDatabind
        when (index) {
            0 -> if (value == 0) {
                binding.stepOneLayout.visibility = View.GONE
                binding.stepTwoLayout.visibility = View.VISIBLE
                binding.ivFinish.visibility = View.VISIBLE
                binding.ivPreviewStep.visibility = View.VISIBLE
                binding.ivNextStep.visibility = View.GONE
            } else activity.finish()
            1 -> activity.finish()
            2 -> binding.stepTwoLayout.applySelectedTags(tagGroups(value), null)
            else -> (value as Pair<*, *>).let { binding.stepTwoLayout.updateAnalyseDialog(it.first as Int, it.second as String?) }
        }
    }
}

/** Shows the health tag groups on the tag page, with [tagCodes] (or the user's own tags) selected. */
class HealthTagsObserver(private val activity: AddUserHealthTagActivity, private val tagCodes: List<String>?) : Observer<Any?> {
    override fun onChanged(value: Any?) = activity.mDatabind.stepLayout.applySelectedTags(tagGroups(value), tagCodes)
}

/** Keeps the user's profile on the tag page ([index] 0), so that saving the tags sends it along. */
class UserInfoObserver(private val activity: AddUserHealthTagActivity, private val index: Int) : Observer<UserInfo> {
    override fun onChanged(value: UserInfo) {
        activity.saveAccountParam.nickname = value.userName
        activity.saveAccountParam.sex = value.sex
        activity.saveAccountParam.weight = value.weight
        activity.saveAccountParam.height = value.height
        activity.saveAccountParam.birthDate = value.birthDate
    }
}
