/*
 * Shows one day's meal record along with the entry points for adding meals. initView wires the top
 * input buttons, which launch AIDiscernDrawersActivity with no day. It also wires the date
 * buttons, which only call the view model; the page is redrawn whenever recordData emits.
 * refreshRecordView sets the date controls and hands the list its data plus two callbacks:
 * onFoodSelect updates the report button and health tags, and onAddClick routes through login and
 * a popup to input, detail or delete. Analytics events are sent per tap, and page start and end
 * are reported under one name.
 */
package com.evtalio.ai.home

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ThreadUtils
import com.zaldalor.businessbase.base.BaseFragment
import com.zaldalor.businessbase.da.DataManager
import com.zaldalor.businessbase.network.NetworkApi
import com.zaldalor.businessbase.util.CacheUtil
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.R
import com.evtalio.ai.data.MealsBean
import com.evtalio.ai.data.RecordBean
import com.evtalio.ai.databinding.RecordFragmentBinding
import com.evtalio.ai.login.LoginLoadingActivity
import com.evtalio.ai.login.TokenOutInterceptor
import com.evtalio.ai.web.UrlHandlerUtils
import com.umeng.analytics.MobclickAgent
import notice.NoticeRunnable
import theme.ThemeColors
import com.blankj.utilcode.util.ClickUtils

/**
 * 饮食记录页
 */
class RecordFragment : BaseFragment<RecordViewModel, RecordFragmentBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // 进入饮食记录页
        DataManager.sendEvent("Record_Open")
        // A pending hint dialog is cleared here before onResume shows the hint.
        AIDiscernHintDialog.pendingDialog = null
        // The interceptor list lives on NetworkApi rather than on this fragment, so the type check
        // stops a second TokenOutInterceptor from being added each time this view is built.
        if (NetworkApi.interceptors.value.none { it is TokenOutInterceptor }) {
            NetworkApi.interceptors.value.add(TokenOutInterceptor())
        }

        val colorPrimary = ThemeColors.primaryForeground
        ClickUtils.expandClickArea(mDatabind.ivInputRecord, colorPrimary)
        ClickUtils.expandClickArea(mDatabind.ivAudioRecord, colorPrimary)

        // 点击录入记录
        mDatabind.ivInputRecord.clickNoRepeat(shakeTime = 1500) {
            AIDiscernDrawersActivity.launchTextInput(null)
            DataManager.sendEvent("Record_TypingInput")
        }

        // 点击语音录入记录
        mDatabind.ivAudioRecord.clickNoRepeat(shakeTime = 1500) {
            AIDiscernDrawersActivity.launchAudio(requireActivity(), null)
            DataManager.sendEvent("Record_VoiceInput")
        }

        // 点击拍照识别
        mDatabind.ivTakePhotoRecord.clickNoRepeat(shakeTime = 1500) {
            AIDiscernDrawersActivity.launchCamera(requireActivity(), null)
            DataManager.sendEvent("Record_PhotoInput")
        }

        // 返回今天
        mDatabind.ivGoToday.clickNoRepeat {
            mViewModel.switchDateToday()
        }

        // 切换到上一天
        mDatabind.flPreviewDate.clickNoRepeat {
            mViewModel.switchDatePreviewDay()
        }

        // 切换到下一天
        mDatabind.flNextDate.clickNoRepeat {
            mViewModel.switchDateNextDay()
        }

        mViewModel.recordData.observe(this) {
            refreshRecordView(it)
        }
    }

    private fun refreshRecordView(recordBean: RecordBean) {
        mDatabind.tvFoodDate.text = recordBean.foodDate

        // Days after today can't be reached: on today the next-day button is disabled and
        // go-to-today is hidden.
        val isToday = mViewModel.isToday()
        mDatabind.flNextDate.isEnabled = !isToday
        if (isToday) {
            mDatabind.ivNextDate.setImageResource(R.drawable.home_record_next_date_unenable_icon)
        } else {
            mDatabind.ivNextDate.setImageResource(R.drawable.home_record_next_date_icon)
        }
        mDatabind.ivGoToday.isVisible = !isToday

        // A fresh list is built so that appending the placeholder leaves recordBean.meals
        // unchanged; when meals is null, the list holds only the placeholder.
        val mealsList = mutableListOf<MealsBean>()
        recordBean.meals?.let { mealsList.addAll(it) }
        // 末尾追加“添加”占位项
        mealsList.add(MealsBean(null, null, null, "-1000"))

        // The selection lambda captures this recordBean, so onFoodSelect reads the health tag list
        // of the day that was drawn.
        mDatabind.recordList.setData(mealsList, { onFoodSelect(it, recordBean) }, ::onAddClick)
    }

    private fun onFoodSelect(select: MealsBean, recordBean: RecordBean) {
        // Each selection replaces moreView's click handler, so it opens the report URL of the most
        // recently selected meal.
        val safeResultH5Url = select.resultH5Url
        val hasReport = !safeResultH5Url.isNullOrEmpty()
        mDatabind.moreView.isEnabled = hasReport
        mDatabind.moreIcon.isSelected = hasReport
        mDatabind.moreView.clickNoRepeat {
            UrlHandlerUtils.handleUrl(safeResultH5Url)
            DataManager.sendEvent("Record_HistoricalDates")
        }

        mDatabind.healthTagView.bind(select, recordBean.currentHealthTagList)
    }

    private fun onAddClick(view:View, select: MealsBean) {
        // Meal options need a login; a logged-out tap only opens the login flow.
        if (!CacheUtil.isLoggedIn()) {
            LoginLoadingActivity.launch()
        } else if (MealOptionsPopup.isShowing || DeleteConfirmPopup.isShowing) {
            // With either popup already open, no new popup is built; the tap only posts
            // NoticeRunnable(0) to the UI thread.
            ThreadUtils.runOnUiThread(NoticeRunnable(0))
        } else {
            // select.isEmpty() picks the option set: 0, 1 and 2 start camera, text or audio input,
            // otherwise 0 opens the detail page and any other index asks before deleting.
            MealOptionsPopup(requireActivity(), select.isEmpty(), {
                // isEmpty() is checked again with the same select inside the callback, so the
                // index is read against the option set the popup was built with.
                if (select.isEmpty()) {
                    when (it) {
                        // Inputs from a meal slot pass the day being viewed, while the top buttons
                        // pass null.
                        0 -> AIDiscernDrawersActivity.launchCamera(requireActivity(), mViewModel.currentDay)
                        1 -> AIDiscernDrawersActivity.launchTextInput(mViewModel.currentDay)
                        2 -> AIDiscernDrawersActivity.launchAudio(requireActivity(), mViewModel.currentDay)
                    }
                } else {
                    if (it == 0) {
                        AIDiscernDrawersActivity.launch(null, select.descH5Url)
                    } else {
                        // 删除
                        DeleteConfirmPopup(requireActivity(), {
                            // Deletion is keyed by the meal's recordId and runs only when the
                            // confirm popup, anchored at the same tapped view, calls back.
                            mViewModel.deleteAnalysisRecord(select.recordId)
                        }).showAsDropDown(view)
                    }
                }
            }).showAsDropDown(view)
        }
    }

    override fun onPageStart() {
        // onPageStart and onPageEnd use the same page name, so the two calls pair up as one visit.
        MobclickAgent.onPageStart("Record_Open")
    }

    override fun onPageEnd() {
        MobclickAgent.onPageEnd("Record_Open")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, after initView has already reset
        // pendingDialog.
        AIDiscernHintDialog.show(childFragmentManager)
    }
}
