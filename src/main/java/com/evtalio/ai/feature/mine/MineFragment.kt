/*
 * Hosts the profile screen in Compose: MineView is built from the shared user-info live data and
 * the view model's share info, and its callbacks run MineViewModelAction with integer codes or
 * start a share through ShareHelper. The view model is looked up inside the composition and kept
 * in a field, so onResume can send its own action once composition has run. When loading is true
 * and an error config is present, ContactUsDialog is shown over the screen.
 */
package com.evtalio.ai.feature.mine

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldalor.businessbase.share.MomentType
import com.zaldalor.businessbase.share.ShareHelper
import com.zaldalor.businessbase.share.WeChatType
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.R
import contactus.component.ContactUsDialog
import com.evtalio.ai.feature.global.IGlobalApi
import com.evtalio.ai.feature.login.LoginHelper
import com.evtalio.ai.feature.main.MainVM
import com.evtalio.ai.feature.vip.ShareInfo

class MineFragment : Hilt_MineFragment() {

    /**
     * Assigned only inside the composition, so it stays null until the content first composes, and
     * every use goes through ?.let, which skips the action while it is null.
     */
    var viewModel: MineVM? = null

    override fun onResume() {
        super.onResume()
        // If composition has not yet assigned viewModel, no action runs here.
        viewModel?.let { MineViewModelAction(it, 1).invoke() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            // Assigned again on each recomposition, but hiltViewModel returns the instance stored
            // for the current owner, so the field keeps the same object.
            viewModel = hiltViewModel<MineVM>()
            val mainVM = hiltViewModel<MainVM>()
            // The Unit key runs refreshIsPublish once when this content enters composition, not on
            // each recomposition.
            LaunchedEffect(Unit) {
                mainVM.refreshIsPublish()
            }
            val userInfo = AppVmHolder.getAppVm().getUserInfoLiveData().observeAsState().value
            // Falls back to ShareInfo.EMPTY while nothing has been posted, so MineView never gets
            // null.
            val shareInfo = (viewModel?.shareInfoData?.observeAsState()?.value as ShareInfo?)?:ShareInfo.EMPTY
            MineView(userInfo = userInfo,
                shareInfo = shareInfo, {
                    // The logout action ends with LoginHelper.onLoginSuccess(null), which clears the account.
                    viewModel?.let { MineViewModelAction(it, 0).invoke() }
                }, {
                    viewModel?.let { MineViewModelAction(it, 2).invoke() }
                }, {
                    val activity = requireActivity()
                    // The callback's argument is passed as the second value to both setWebRes
                    // calls, so both share targets carry the same content.
                    val helper = ShareHelper(activity).apply {
                        weChatType = WeChatType.WEB_PAGE
                        weChatType?.setWebRes("AI营养教练，免费体验7天！",it,"想拥有专属的AI营养教练吗？💡 邀请好友加入知食App！🎉 即刻获得【7天免费会员】",R.drawable.ic_share_logo)
                        momentType = MomentType.WEB_PAGE
                        momentType?.setWebRes("AI营养教练，免费体验7天！",it,"想拥有专属的AI营养教练吗？💡 邀请好友加入知食App！🎉 即刻获得【7天免费会员】",R.drawable.ic_share_logo)
                    }
                    helper.share()
                },
                mainVM.isPublish.observeAsState().value==true

            )

            (viewModel?.loadingData?.observeAsState()?.value as Boolean?)?.let {
                // errorData is observed only inside this branch, so the dialog needs loading to be
                // true and a GlobalConfig to be present.
                if (it) {
                    (viewModel?.errorData?.observeAsState()?.value as IGlobalApi.GlobalConfig?)?.let {
                        ContactUsDialog({
                            // Named vm so that the outer it, the GlobalConfig, is not shadowed.
                            viewModel?.let { vm -> MineViewModelAction(vm, 4).invoke() }
                        }, it)
                    }
                }
            }
        }
    }

}
