/*
 * Shows the main screen as a Compose page: a tab area built from fragments, with a bottom bar
 * drawn over it, both following MainVM's current tab. Tab switches come from bar clicks, from new
 * intents that carry "index" and from MainVM's tabEvent. All of them pass through handleTabClick,
 * which reports an analytics event and sends guests to the login page for every tab except home.
 * Each resume refreshes the login state and the report info, then runs the jump checker, unless
 * the welcome login page has just been opened. Picking the report tab schedules a notification
 * permission request on Android 13+, made only while no request date is stored.
 */
package com.evtalio.ai.feature.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.fragment.app.Fragment
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.datamanager.DataReporter
import com.evtalio.ai.base.ChainedRequirementCheck
import com.evtalio.ai.base.LocalPageState
import com.evtalio.ai.base.PageState
import com.evtalio.ai.component.compose_tab.ComposeTab
import com.evtalio.ai.feature.ai_partner_choice.AIRoleRepo
import com.evtalio.ai.feature.home.HomeVM
import com.evtalio.ai.feature.login.CommonActionHandler
import com.evtalio.ai.feature.login.LoginHelper
import com.evtalio.ai.feature.main.component.HomeTabContent
import com.evtalio.ai.feature.nutrient.feature.multi.CheckPushPermissionUsecase
import com.evtalio.ai.feature.user.UserApiRepository
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.web.UrlHandlerUtils
import com.th.android.comm.util.StatusBarStyle
import com.evtalio.ai.base.PromptEvaluationDialog as MainDialog
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import logging.AppLogger
import org.json.JSONObject
import permission.NotificationPermissionHelper
import app.core2.UserCache as UserSession
import app.config.LiveValue
import ui.statusbar.FullscreenStatus as StatusBarConfig
import thread.MainThread
import thread.UiTask
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import com.blankj.utilcode.util.ToastUtils

@StatusBarConfig(statusBarStyle = StatusBarStyle.DARK)
class MainActivity : Hilt_MainActivity() {

    private val homeVM by viewModels<HomeVM>()

    /**
     * Controls whether MainDialog is shown in BottomView. The dialog's dismiss callback sets it
     * back to false.
     */
    private val dialogVisible = LiveValue(false)

    init {
        MutableLiveData(true)
    }

    /**
     * Lazy, so the intent is read only after the activity has one. A null intent or a missing
     * extra counts as true, so a plain launch by a logged-out user opens the welcome login page.
     */
    private val needShowWelcome: Boolean by lazy {
        intent?.getBooleanExtra("show_welcome", true) ?: true
    }

    @Inject
    lateinit var userRepo: UserApiRepository

    /**
     * Set in onCreate when the welcome login page is opened. The next onResume clears it and skips
     * the jump check that one time.
     */
    private var showingWelcome: Boolean = false

    @Inject
    lateinit var roleRepo: AIRoleRepo
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and shows the
     * toast.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Assigned in onCreate and again inside setContent. Both calls use this activity as the owner,
     * so composables and the methods below see the same MainVM.
     */
    var mainVM: MainVM? = null

    companion object {

        const val HOME_TAB_INDEX = 0
    }

    /**
     * 跳转校验
     */
    lateinit var jumpChecker: ChainedRequirementCheck

    private var notificationPermissionHelper: NotificationPermissionHelper? = null

    @Inject
    lateinit var checkPushPermissionUsecase: CheckPushPermissionUsecase

    /**
     * Two presses within 2000 ms close the screen. For example, a press at 10000 ms shows the
     * toast and a press at 11500 ms (1500 ms later) exits. A press at 12500 ms instead (2500 ms
     * later) shows the toast again and restarts the window.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showShort("再按一次退出程序")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Always passes the data URI (null when absent) to UrlHandlerUtils first. When from_wx is
     * true, the from_wx_data JSON is parsed and its url is routed only if its type is nativeJump.
     * Parse errors are caught and printed, and no jump is made.
     */
    fun handleIntentData(intent: Intent?) {
        val uri = intent?.data
        UrlHandlerUtils.handleUrl(uri?.toString())
        intent?.extras?.let {
            if (it.getBoolean("from_wx", false)) {
                val data = it.getString("from_wx_data", null)
                try {
                    val json = JSONObject(data)
                    if ("nativeJump" == json.optString("type")) {
                        UrlHandlerUtils.handleUrl(json.optString("url"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            val targetId = it.getInt("current_fragment", 0)
        } ?: run {
            intent?.run {
                getIntExtra("index", HOME_TAB_INDEX)
            }
        }
        supportFragmentManager
        mainVM = viewModels<MainVM>().value
        // The LaunchedEffect calls mainVM.onResume once each time this content enters composition,
        // not on every lifecycle resume.
        setContent {
            mainVM = viewModel<MainVM>()
            LaunchedEffect(Unit) {
                mainVM?.onResume()
            }
            MainPage()
        }
        //判断是否需要引导页
        if (!UserSession.isLoggedIn() && needShowWelcome) {
            LoginHelper.openLoginPage(2, "WelcomePage")
            showingWelcome = true
        }

        // Built before onResume runs, so the lateinit field is set when onResume calls checkFrom.
        jumpChecker = ChainedRequirementCheck(arrayListOf(MainPermissionCallback(this)))

        // 判断是否申请了消息权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionHelper = NotificationPermissionHelper(this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent with an "index" extra only switches tabs, and its URL data is not handled. The
        // record-food flag is checked separately in either case.
        if (intent.hasExtra("index")) {
            val index = intent.getIntExtra("index", HOME_TAB_INDEX)
            handleTabClick(index)
        } else {
            handleIntentData(intent)
        }
        if (intent.getBooleanExtra("extra_record_food", false)) {
            homeVM.takePhotoDialogState.update(true)
        }
    }

    override fun onResume() {
        super.onResume()
        AppVmHolder.getAppVm()
            .updateLoginState(UserSession.isLoggedIn())
        AppLogger.log("onResume called")
        // Runs before the welcome check, so unread counts refresh even on the resume that skips
        // the jump check.
        loadReportInfo()
        if (showingWelcome) {
            showingWelcome = false
            return
        }
        jumpChecker.checkFrom({ }, 0)
    }

    /**
     * Does nothing until mainVM is set or while the user is a guest. Results go to
     * ReportInfoConsumer on the main thread, and errors go to an empty handler.
     */
    fun loadReportInfo() {
        mainVM?.let {
            if (UserSession.isLoggedIn()) {
                it.userRepo.userApi.queryReportInfo().observeOn(AndroidSchedulers.mainThread()).subscribe(ReportInfoConsumer(it), { })
            }
        }
    }

    @Composable
    fun BottomView() {
        // With no MainVM or no tab value yet, the selected index falls back to 0, so the bar shows
        // home.
        val currentTab = mainVM?.currentTab
        val tabState = if (currentTab == null) null else currentTab.observeAsState()
        val selectedIndex = tabState?.value ?: 0
        val isHome = selectedIndex == 0
        LaunchedEffect(Unit) {
            mainVM?.let { vm ->
                vm.publishRepo.checkIsPublish().subscribe(PublishInfoConsumer(vm), { })
            }
        }
        // Falls back to 0 while no report info has arrived.
        val unreadCount = mainVM?.reportInfo?.observeAsState()?.value?.unreadCount ?: 0
        HomeTabContent(
            isHome,
            unreadCount,
            selectedIndex,
            { handleTabClick(it) },
            { homeVM.takePhotoDialogState.update(true) }
        )
        if (dialogVisible.liveData.observeAsState().value == true) {
            MainDialog { dialogVisible.update(false) }
        }
        // Runs once when BottomView enters composition. Intent handling is delayed 100 ms. The
        // observers use the activity as their lifecycle owner, and tabEvent goes through
        // handleTabClick, so switches driven by the view model get the same login gate.
        LaunchedEffect(Unit) {
            MainThread.postDelayed({ handleIntentData(intent) }, 100L)
            //全局跳转拦截
            UrlHandlerUtils.urlInterceptors.add(UrlInterceptor())
            mainVM?.loginEvent?.observe(this@MainActivity) { }
            mainVM?.tabEvent?.observe(this@MainActivity) { handleTabClick(it) }
            mainVM?.versionCheckLiveData?.observe(this@MainActivity) { CommonActionHandler(5)(it) }
        }
    }

    @Composable
    fun MainPage() {
        val pageState = remember { PageState() }
        CompositionLocalProvider(LocalPageState provides pageState) {
            Box {
                TabByFragment()
                BottomView()
            }
        }
    }

    @Composable
    fun TabByFragment() {
        // mainVM is assigned in onCreate before setContent, so it is set when this runs. The
        // fragment for each tab comes from CommonActionHandler(4), cast to Fragment.
        val selectedIndex = mainVM!!.currentTab.observeAsState().value ?: 0
        ComposeTab(this, Modifier.fillMaxSize(), selectedIndex, { CommonActionHandler(4)(it) as Fragment })
    }

    /**
     * Indexes 1 to 3 map to analytics events. Any other index gives an empty name and nothing is
     * reported. For example, a guest tapping index 2 reports HomePage_ClickMall, and the login
     * page opens with that name as its source. The tab index is not updated.
     */
    fun handleTabClick(index: Int) {
        val event = when (index) {
            1 -> "HomePage_ClickReportPage"
            2 -> "HomePage_ClickMall"
            3 -> "HomePage_ClickPersonalCenter"
            else -> ""
        }
        if (event.isNotEmpty()) {
            DataReporter.report(DataManagementItemParam(event))
        }
        if (index != 0) {
            if (!UserSession.isLoggedIn()) {
                LoginHelper.openLoginPage(2, event)
                return
            }
        }
        mainVM?.tabIndex?.update(index)
        if (index == 1) {
            // The 2000 ms delay lets the report tab appear before the permission prompt.
            MainThread.postDelayed({ checkRequestNotificationPermission() }, 2000L)
        }
    }

    fun checkRequestNotificationPermission() {
        lifecycleScope.launch {
            val usecase = checkPushPermissionUsecase
            val settings = usecase.pushSettings
            val requesting = usecase.requesting
            // compareAndSet lets only one request run at a time. The finally block clears the flag
            // even if a step throws.
            if (requesting.compareAndSet(false, true)) {
                try {
                    val checker = usecase.permissionChecker
                    // The enabled state is checked once and cached on the use case for later
                    // calls.
                    if (usecase.pushEnabled == null) {
                        usecase.pushEnabled = checker.isEnabled(true)
                    }
                    checker.requestedFlag.value = "false"
                    // 仅在未记录过申请日期时申请通知权限
                    if (usecase.pushEnabled != true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        settings.lastRequestDate.value.isEmpty()
                    ) {
                        // Today's date is stored in yyyy-MM-dd form before the prompt is shown.
                        // Later calls then see a non-empty lastRequestDate and never ask again.
                        val today = Calendar.getInstance()?.let {
                            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(it.time)
                        }
                        settings.lastRequestDate.value = today ?: ""
                        UiTask.runOnUi { notificationPermissionHelper?.request() }
                    }
                } finally {
                    requesting.set(false)
                }
            }
        }
    }
}
