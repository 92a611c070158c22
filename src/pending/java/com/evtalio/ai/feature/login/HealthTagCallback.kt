/*
 * Holds several unrelated callbacks chosen by caseIndex, where target and payload change type per
 * case. Case 0 shows the preselected tags, and cases 1 and 2 post a login error to LoginVM and
 * invoke the LoginViewLookup. Case 3 branches on the error code, case 4 gathers both step layouts
 * into saveAccountParam and saves it, and the rest remove one tag.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ToastUtils

import android.view.View
import com.zaldalor.sanjcore.network.exception.AppException
import com.evtalio.ai.databinding.LoginAddUserHealthTagActivityBinding
import com.evtalio.ai.databinding.LoginUserInfoActivityBinding
import app.recipe.listener.LoginViewLookup

/**
 * 健康标签 / 用户信息 回调
 */
class HealthTagCallback(
    private val caseIndex: Int,
    private val target: Any,
    private val payload: Any
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // payload holds the codes to show as selected.
                p1 as List<HealthTagBean>
                ((target as AddUserHealthTagActivity).binding as LoginAddUserHealthTagActivityBinding)
                    .stepLayout
                    .applySelectedTags(p1, payload as ArrayList<String>)
            }
            1 -> {
                p1 as AppException
                (target as LoginVM).toastLiveData.postValue(p1.message)
                (payload as LoginViewLookup).invoke()
            }
            2 -> {
                p1 as AppException
                (target as LoginVM).toastLiveData.postValue(p1.message)
                (payload as LoginViewLookup).invoke()
            }
            3 -> {
                p1 as AppException
                // Only 87602 and 87030 get special handling: the first runs target as a no-arg
                // function, and the second passes the message, or an empty string when it is null,
                // to payload. Any other code is shown as a toast.
                if (p1.errCode == 87602) {
                    (target as () -> Unit).invoke()
                } else if (p1.errCode == 87030){
                    (payload as (String) -> Unit).invoke(p1.message ?: "")
                } else {
                    ToastUtils.showShort((p1).message)
                }
            }
            4 -> {
                p1 as View
                val activity = payload as UserInfoActivity
                (target as LoginUserInfoActivityBinding).run {
                    stepOneLayout.saveAccountParam.let {
                        activity.saveAccountParam.nickname = it.nickname
                        activity.saveAccountParam.sex = it.sex
                        activity.saveAccountParam.weight = it.weight
                        activity.saveAccountParam.height = it.height
                        activity.saveAccountParam.birthDate = it.birthDate
                    }
                    // Tag codes come from activity.selectedTags, not from either step layout,
                    // while healthTagDesc comes from step two.
                    activity.saveAccountParam.healthTagList =
                        activity.selectedTags.map {
                            it.code
                        }
                    stepTwoLayout.saveAccountParam.let {
                        activity.saveAccountParam.healthTagDesc = it.healthTagDesc
                    }
                    (activity.viewModel as UserInfoVM).saveAccount(
                        activity.saveAccountParam,
                        UserInfoLambda(activity, 1)
                    )
                }
            }
            else -> {
                p1 as View
                (target as UserInfoActivity).run {
                    // The tag is removed before healthTagList is rebuilt, so both the saved codes
                    // and the adapter leave it out.
                    selectedTags.remove(payload as HealthTagBean)
                    this.saveAccountParam.healthTagList = this.selectedTags.map {
                        it.code
                    }
                    tagAdapter.value.setList(this.selectedTags)
                }
            }
        }
    }

}
