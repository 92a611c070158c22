/*
 * Dispatches one callback on caseIndex, and target's expected type depends on the case: 0 and 1
 * cast it to AddUserHealthTagActivity, any other index to CreateProfileVM. A click closes the
 * activity, a UserInfo fills the activity's saveAccountParam, and a tag group list is posted to
 * the view model's LiveData.
 */
package com.evtalio.ai.feature.login

import android.view.View
import com.zaldalor.businessbase.data.bean.UserInfo

/**
 * 添加个人标签
 */
class AddHealthTagCallback(
    private val target: Any,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.caseIndex) {
            0 -> {
                p1 as View
                (this.target as AddUserHealthTagActivity).finish()
            }
            1 -> {
                val userInfo = p1 as UserInfo
                (this.target as AddUserHealthTagActivity).run {
                    this.saveAccountParam.nickname = userInfo.userName
                    this.saveAccountParam.sex = userInfo.sex
                    this.saveAccountParam.weight = userInfo.weight
                    this.saveAccountParam.height = userInfo.height
                    this.saveAccountParam.birthDate = userInfo.birthDate
                }
            }
            else -> {
                val tags = p1 as List<HealthTagGroupBean>
                (this.target as CreateProfileVM).healthTagLiveData.postValue(tags)
            }
        }
    }

}
