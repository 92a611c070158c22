/*
 * Holds shared UnPeekLiveData channels for login, user-info, recipe-editing, top-bar colour and
 * record-refresh notifications. All but weiXinAuthLoginEvent are created on first access.
 */
package com.zaldalor.businessbase.event

import com.zaldalor.sanjcore.base.viewmodel.BaseViewModel
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData

class EventViewModel : BaseViewModel() {
    val weiXinAuthLoginEvent = UnPeekLiveData<String>()

    /**
     * 登录事件通知
     */
    val loginEvent by lazy { UnPeekLiveData<LoginStatueEvent>() }

    /**
     * 用户信息修改通知
     */
    val userInfoEvent by lazy { UnPeekLiveData<UserInfoEvent>() }

    /**
     * 配方编辑完成后通知
     */
    val customizedRecipesFinish by lazy { UnPeekLiveData<Boolean>() }

    /**
     * 配方编辑通知
     */
    val customizedRecipesEdit by lazy { UnPeekLiveData<CustomizedRecipesEditEvent>() }

    /**
     * 精准调理topbar颜色变换
     */
    val analyseChangedTopBg by lazy { UnPeekLiveData<Boolean>(false) }

    /**
     * 记录列表需要刷新
     */
    val triggerRefreshRecords by lazy { UnPeekLiveData<Boolean>() }
}
