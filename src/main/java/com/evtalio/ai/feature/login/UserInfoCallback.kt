/*
 * Handles UserInfoActivity events by caseIndex, casting p1 to the type each case expects. Clicks
 * close the page or open health tag editing, while loaded user info and tag groups fill the two
 * step layouts. Cases 2 and 3 both reapply the selected tags from the view model's user info, so
 * the selection is set whichever result arrives last.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

import android.content.Intent
import android.view.View
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.databinding.LoginUserInfoActivityBinding
import app.core2.UserCache

/**
 * 用户信息
 */
class UserInfoCallback(
    private val activity: UserInfoActivity,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                p1 as View
                activity.finish()
            }
            1 -> {
                p1 as View
                val tagCodes = activity.selectedTags.map { it.code }

                //已登录 编辑健康标签
                if (UserCache.isLoggedIn()) {
                    val intent = Intent(Utils.getApp(), AddUserHealthTagActivity::class.java)
                    if (tagCodes.isNotEmpty()) {
                        // The codes are copied into a java.util.ArrayList, which is Serializable
                        // for the extra; an empty selection adds no extra at all.
                        intent.putExtra("tagCodes", java.util.ArrayList(tagCodes))
                    }
                    // 3002 is sent both as an extra and as the request code, so the result comes
                    // back to whichever activity is on top.
                    intent.putExtra("requestCode", 3002)
                    ActivityUtils.getTopActivity().startActivityForResult(
                        intent,
                        3002
                    )
                    ActivityUtils.getTopActivity().overridePendingTransition(R.anim.slide_up, 0)
                } else { //未登录 跳转登录
                    LoginHelper.openLoginPage(3, null)
                }

            }
            2 -> {
                //用户信息回填
                p1 as UserInfo
                activity.apply {
                    saveAccountParam.nickname = p1.userName
                    saveAccountParam.sex = p1.sex
                    saveAccountParam.weight = p1.weight
                    saveAccountParam.height = p1.height
                    saveAccountParam.birthDate = p1.birthDate

                    mDatabind.stepTwoLayout.bindUserInfo(p1)
                    mDatabind.stepOneLayout.bindUserInfo(p1)
                    selectTagsByCodes((mViewModel.userInfoLiveData.value as UserInfo?)?.healthTagList)
                }
            }
            3 -> {
                //标签列表回调
                p1 as List<HealthTagGroupBean>
                activity.apply {
                    mDatabind.stepTwoLayout.applySelectedTags(p1, null)
                    selectTagsByCodes((mViewModel.userInfoLiveData.value as UserInfo?)?.healthTagList)
                }
            }
            else -> {
                p1 as Pair<Int, String>
                // A Pair carries the two values the analysis dialog shows: first as an Int and
                // second as a String.
                activity.mDatabind.stepTwoLayout.updateAnalyseDialog(
                    p1.first, p1.second
                )
            }
        }
    }

}
