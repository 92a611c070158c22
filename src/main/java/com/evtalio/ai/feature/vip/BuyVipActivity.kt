/*
 * Shows the member purchase screen. onCreate logs an open event tagged with the page source and
 * sets the Compose content, which loads the VIP list. onResume reloads the list whenever the
 * activity returns to the foreground.
 */
package com.evtalio.ai.feature.vip

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.datamanager.DataManager
import com.evtalio.ai.feature.profile.UserInfoConsumer
import com.th.android.comm.util.StatusBarStyle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.statusbar.FullscreenStatus

/**
 * 功能：购买会员页面
 */
@AndroidEntryPoint
@FullscreenStatus(statusBarStyle = StatusBarStyle.DARK)
class BuyVipActivity : Hilt_BuyVipActivity() {
    var viewModel: BuyVipVM? = null
    @Inject
    lateinit var profile: UserInfoConsumer

    /**
     * Computed once, on its first read in onCreate, from BuyVipAction's result cast to String.
     */
    val pageSource: String by lazy { BuyVipAction(this, 0).invoke() as String }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataManager.addItem(DataManagementItemParam("MemberPurchase_Open", pageSource))
        setContent {
            // With a Unit key, the load runs once when the content first composes, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                viewModel!!.loadVipList()
            }
            BuyVipScreen(this)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.loadVipList()
    }
}
