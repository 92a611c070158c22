/*
 * Runnable whose run() picks one small app task by kind: clearing a popup flag, marking the user
 * logged out, vibrating, reloading user data, or running the router's flow tasks. Constructors
 * only set kind, and kinds 0, 1, 5 and 9 end up doing nothing.
 */
package androidx.camera.core.processing

import com.zaldalor.businessbase.base.EventVMHolder
import com.zaldalor.businessbase.event.LoginStatueEvent
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.AIApplication
import com.evtalio.ai.AppComponent
import com.evtalio.ai.Marker
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.AppVmLoginCallback
import com.evtalio.ai.AppVM
import com.evtalio.ai.feature.login.CommonActionHandler
import com.evtalio.ai.feature.login.LoginHelper
import com.evtalio.ai.feature.user.UserApiRepository
import com.evtalio.ai.home.RecordAddPopupWindow
import com.evtalio.ai.web.JsBridge
import app.core2.ApiUrlUtils
import app.core2.UserCache
import dagger.hilt.EntryPoints

/**
 * Runnable that runs one of several small tasks, selected by [kind].
 */
class i : Runnable {

    @JvmField val kind: Int

    constructor(variant: Int) {
        kind = variant
    }

    /**
     * Neither the bridge nor the value is stored, so these constructors differ from the Int one
     * only in the kind they pick.
     */
    constructor(bridge: JsBridge, value: String) : this(9)
    constructor(bridge: JsBridge) : this(5)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // The surface processors' executeSafely default failure callback: there is nothing to
            // undo when a task could not run on a released processor.
            0, 1 -> {}
            2 -> RecordAddPopupWindow.isDropDownShowing = false
            // Logged-out state is pushed to three holders in turn: the event VM's live data, the
            // user store, then the app VM.
            3 -> {
                (EventVMHolder.getEventVM().loginStatueEvent.value as UnPeekLiveData<LoginStatueEvent>)
                    .postValue(LoginStatueEvent(false))
                val application = AIApplication.instance!!
                val userApiRepository = (EntryPoints.get(application, Marker::class.java) as AppComponent)
                    .chatApiLazy.get() as UserApiRepository
                userApiRepository.userStore.update(false)
                AppVmHolder.getAppVm().updateLoginState(false)
            }
            4 -> RecordAddPopupWindow.isDropDownShowing = false
            5, 9 -> stepOne()
            6 -> {
                // Vibrates only when shake is enabled in UserCache; otherwise this kind does
                // nothing.
                if (UserCache.isShakeEnabled()) ApiUrlUtils.vibrate()
            }
            7 -> LoginHelper.onLoginSuccess(null)
            8 -> stepTwo()
            else -> {
                // Every kind not matched above lands here, including negative ones. All registered
                // tasks run first; initialized is set only after that, and the pending actions run
                // last.
                com.therouter.d_2.c("init", "TheRouter.init() method do @FlowTask init")
                val executor = com.therouter.c.d
                for (task in executor.tasks.values) {
                    executor.runTask(task)
                }
                executor.initialized = true
                for (runnable in executor.pendingActions) {
                    runnable.run()
                }
                com.therouter.d_2.c("init", "TheRouter.init() method do @FlowTask schedule")
                com.therouter.c.a("TheRouter_Initialization")
            }
        }
    }

    private fun stepOne() {
    }

    private fun stepTwo() {
        // Health tags and meal habits are requested before user info; the info callback gets the
        // same view model and a CommonActionHandler(22).
        val vmStep1 = AppVmHolder.getAppVm()
        val action = CommonActionHandler(22)
        vmStep1.loadHealthTags()
        AppVM.requestMealHabit(vmStep1)
        vmStep1.queryUserInfo(AppVmLoginCallback(vmStep1, action))
    }
}
