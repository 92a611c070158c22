/*
 * Diet-record fragment. initView wires the record buttons to RecordActivity.config and observes
 * two view model streams: homeBean switches between the content layout and the empty layout, and
 * bannerBean shows the newcomer banner. Closing the banner stores false in AppSettings under
 * today's "yyyy-MM-dd" key. The banner observer reads that key back with a default of true.
 * onResume shows AIDiscernHintDialog when a non-empty value is stored for the current scene and
 * user, and skips it while AIDiscernHintDialog.instance is set.
 */
package com.evtalio.ai.home

import android.os.Bundle
import androidx.core.view.isVisible
import coil.load
import com.zaldalor.businessbase.base.BaseFragment
import com.zaldalor.businessbase.util.AppSettings
import com.zaldalor.businessbase.util.BusinessHelper
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.RecordFragment2Binding
import com.evtalio.ai.feature.record.RecordActivity
import com.umeng.analytics.MobclickAgent
import tint.Tints
import java.util.Calendar
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils

//饮食记录
class RecordFragment2 : BaseFragment<RecordViewModel2, RecordFragment2Binding>() {

    override fun initView(savedInstanceState: Bundle?) = with(mDatabind) {
        // Clears the static dialog reference so the null check in onResume lets the hint show
        // again after the view is rebuilt.
        AIDiscernHintDialog.instance = null
        ClickUtils.expandClickArea(ivInputRecord, Tints.record)
        ClickUtils.expandClickArea(ivAudioRecord, Tints.record)
        ClickUtils.expandClickArea(ivCloseBanner, Tints.closeBanner)
        ivCloseBanner.clickNoRepeat {
            llBanner.isVisible = false
            //记录当前日期不显示
            val yyyyMmDd = TimeUtils.date2String(Calendar.getInstance().time, "yyyy-MM-dd")
            // Example: closing the banner on one day stores false only under that date's key, so
            // on the next day the key is unset and the banner defaults back to visible.
            AppSettings.putBoolean(yyyyMmDd, false)
        }
        // Passes 1500L to clickNoRepeat, while the close button uses its default.
        ivInputRecord.clickNoRepeat(1500L) {
            RecordActivity.config.startInputRecord(null)
        }

        //语音输入记录
        ivAudioRecord.clickNoRepeat(1500L) {
            RecordActivity.config.startVoiceRecord(requireActivity(), null)
        }

        //拍照记录
        ivTakePhotoRecord.clickNoRepeat(1500L) {
            RecordActivity.config.startTakePhoto(requireActivity(), null)
        }

        //饮食记录首页
        mViewModel.homeBean.observe(this@RecordFragment2) {
            // Only the second element of the pair is used.
            val data = it.second
            val detailData = data?.mealDetail
            val resultH5Url = detailData?.resultH5Url
            // Content shows only when data, its mealDetail and a non-empty resultH5Url all exist.
            // Any missing piece falls back to the empty layout.
            if (data != null && detailData != null && !resultH5Url.isNullOrEmpty()) {
                recordContentLayout.isVisible = true
                recordContentLayout.bindData(detailData, data.currentHealthTagList)
                recordNoContentLayout.isVisible = false
            } else {
                recordContentLayout.isVisible = false
                recordNoContentLayout.isVisible = true
            }
        }

        //banner
        mViewModel.bannerBean.observe(this@RecordFragment2) {
            val newcomerIconUrl = it.newcomerIconUrl
            val newcomerPageUrl = it.newcomerPageUrl
            val yyyyMmDd = TimeUtils.date2String(Calendar.getInstance().time, "yyyy-MM-dd")
            // Defaults to true, so the banner shows until the close button stores false for today.
            val showBanner = AppSettings.getValue(true, yyyyMmDd) as Boolean
            if (showBanner && !newcomerIconUrl.isNullOrEmpty() && !newcomerPageUrl.isNullOrEmpty() ) {
                llBanner.isVisible = true
                ivBanner.load(newcomerIconUrl) {
                    listener(BannerImageListener(this@RecordFragment2, newcomerPageUrl))
                }

                bannerPreview.load(newcomerPageUrl)
            } else {
                llBanner.isVisible = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //AI识别提示
        val key = "ai_record_${BusinessHelper.getSceneCode()}_${AppSettings.getAccountInfo()?.userId ?: ""}"
        val showAIRecordDialog = AppSettings.getValue("", key) as String
        // An empty stored value means no hint. The instance check stops a second dialog from
        // opening while a reference is held.
        if (showAIRecordDialog.isNotEmpty() && AIDiscernHintDialog.instance == null) {
            val dialog = AIDiscernHintDialog()
            val bundle = Bundle()
            bundle.putString("record", showAIRecordDialog)
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "AIDiscernHintDialog")
            // Later onResume calls skip the dialog for as long as this reference remains set.
            AIDiscernHintDialog.instance = dialog
        }
    }

    override fun onPageStart() {
        // Start and end use the same "Record_Open" name, so the analytics events pair up.
        MobclickAgent.onPageStart("Record_Open")
    }

    override fun onPageEnd() {
        MobclickAgent.onPageEnd("Record_Open")
    }
}
