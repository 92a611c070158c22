/*
 * Shows a list of dated history records, each holding a nested list of food entries followed by an
 * add slot. Pull-to-refresh calls the view model's refresh and loadMore. Two observed streams feed
 * the list: refresh replies replace it and load-more replies append to it. Each reply turns paging
 * on only while pages exceeds current. A login event also triggers a refresh. The add slot opens a
 * meal options popup that starts camera, text or album capture for that record's query date.
 */
package com.evtalio.ai.diet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ThreadUtils
import com.zaldalor.businessbase.base.BaseDataBindingAdapter
import com.zaldalor.businessbase.base.BaseFragment
import com.zaldalor.businessbase.base.eventViewModel
import com.zaldalor.businessbase.event.LoginStatueEvent
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.evtalio.ai.R
import com.evtalio.ai.data.AnalysisHistoryRecordItemBean
import com.evtalio.ai.data.AnalysisHistoryRecordItemFoodBean
import com.evtalio.ai.data.AnalysisHistoryRecordResponse
import com.evtalio.ai.databinding.HistoryFragmentBinding
import com.evtalio.ai.databinding.HistoryRecordItemLayoutBinding
import com.evtalio.ai.databinding.HistoryRecordLayoutBinding
import com.evtalio.ai.home.AIDiscernDrawersActivity
import com.evtalio.ai.home.MealOptionsPopup
import com.evtalio.ai.web.UrlHandlerUtils
import dimens.Dimens
import java.util.Calendar
import com.blankj.utilcode.util.TimeUtils

class HistoryFragment : BaseFragment<HistoryViewModel, HistoryFragmentBinding>() {

    private val mAdapter: RecordItemAdapter by lazy { RecordItemAdapter() }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.rvRecord.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        mDatabind.refreshLayout.apply {
            // Load more starts off and is turned on only after a reply reports more pages.
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setOnRefreshListener(::onRefreshRequested)
            setOnLoadMoreListener(::onLoadMoreRequested)
        }

        // Both observers use the fragment as lifecycle owner, so replies reach the views only
        // while it is active.
        mViewModel.refreshRecordBean.observe(this, ::onRefreshRecordChanged)
        mViewModel.loadMoreRecordBean.observe(this, ::onLoadMoreRecordChanged)

        // Any login status change refreshes the list, whatever the event carries.
        eventViewModel.loginEvent.observe(this, ::onLoginStatusChanged)

    }

    private fun onLoginStatusChanged(status: LoginStatueEvent) {
        mViewModel.refresh()
    }

    private fun onRefreshRecordChanged(response: AnalysisHistoryRecordResponse) {
        if (response.records != null) {
            mAdapter.setList(response.records)
            mDatabind.refreshLayout.setEnableRefresh(true)
            // With pages 3 and current 1 paging is enabled; with pages 1 and current 1 it is
            // disabled.
            mDatabind.refreshLayout.setEnableLoadMore(response.pages > response.current)
            // After the list is replaced, the view scrolls back to the first record.
            mDatabind.rvRecord.smoothScrollToPosition(0)
        } else {
            // Without records, one placeholder record dated today (month-day pattern) is shown,
            // and both gestures stay off until a later refresh reply with records arrives, for
            // example after a login event.
            val list = mutableListOf<AnalysisHistoryRecordItemBean>()
            val recordDate = TimeUtils.date2String(Calendar.getInstance().time, "M月d日")
            list.add(AnalysisHistoryRecordItemBean(recordDate, null))
            mAdapter.setList(list)
            mDatabind.refreshLayout.setEnableRefresh(false)
            mDatabind.refreshLayout.setEnableLoadMore(false)
        }
        // Runs in both branches so the refresh indicator always stops.
        mDatabind.refreshLayout.finishRefresh()
    }

    private fun onLoadMoreRecordChanged(response: AnalysisHistoryRecordResponse) {
        if (response.records != null) {
            // Appends the next page below what is already shown.
            mAdapter.addData(response.records)
            mDatabind.refreshLayout.setEnableLoadMore(response.pages > response.current)
        } else {
            mDatabind.refreshLayout.setEnableLoadMore(false)
        }
        // Runs in both branches so the load-more indicator always stops.
        mDatabind.refreshLayout.finishLoadMore()
    }

    private fun onRefreshRequested(layout: RefreshLayout) {
        mViewModel.refresh()
    }

    private fun onLoadMoreRequested(layout: RefreshLayout) {
        mViewModel.loadMore()
    }

    /**
     * Binds one row per dated record, and each row owns its own nested ItemAdapter.
     */
    inner class RecordItemAdapter : BaseDataBindingAdapter<AnalysisHistoryRecordItemBean>() {

        override fun convert(
            holder: BaseDataBindingAdapter.DataBindingViewHolder,
            item: AnalysisHistoryRecordItemBean
        ) {
            // The cast holds because createBinding inflates this binding type.
            val binding = holder.binding as HistoryRecordLayoutBinding
            binding.tvDate.text = item.recordDate
            // Builds a fresh list so that appending the add slot leaves the record's own list
            // unchanged.
            val list = ArrayList<AnalysisHistoryRecordItemFoodBean>()
            item.recordItemList?.let { list.addAll(it) }
            // An empty entry at the end shows the "add" slot
            list.add(AnalysisHistoryRecordItemFoodBean())
            (binding.rvItems.adapter as? ItemAdapter)?.let {
                // Set before setList so the add slot's click handler, which reads queryDate at tap
                // time, uses the date of the record now bound to this row.
                it.queryDate = item.queryDate
                it.setList(list)
            }
        }

        /**
         * The nested layout manager and adapter are created once per view holder and reused each
         * time the row is rebound.
         */
        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
            val binding = HistoryRecordLayoutBinding.inflate(inflater, parent, false)
            binding.rvItems.layoutManager = LinearLayoutManager(binding.rvItems.context)
            binding.rvItems.adapter = ItemAdapter()
            return binding
        }
    }

    inner class ItemAdapter : BaseDataBindingAdapter<AnalysisHistoryRecordItemFoodBean>() {

        var queryDate: String? = null

        override fun convert(
            holder: BaseDataBindingAdapter.DataBindingViewHolder,
            item: AnalysisHistoryRecordItemFoodBean
        ) {
            val binding = holder.binding as HistoryRecordItemLayoutBinding
            // A null detailId marks the appended add slot, so each row shows either content or the
            // add button.
            binding.cnContent.isVisible = item.detailId != null
            binding.flAdd.isVisible = item.detailId == null
            // A missing image becomes an empty string, leaving the default icon as placeholder or
            // error.
            binding.ivIcon.load(item.userContent ?: "") {
                placeholder(R.drawable.history_item_default_icon)
                error(R.drawable.history_item_default_icon)
                transformations(RoundedCornersTransformation(Dimens.cornerRadius))
            }
            // For example, Lunch and 520 give "Lunch 520Kcal", and both null give " Kcal".
            binding.tvMealEnergy.text = "${item.mealTypeText ?: ""} ${item.totalEnergyText ?: ""}Kcal"
            binding.tvFoodName.text = item.foodNameText ?: ""
            val resultH5Url = item.resultH5Url
            binding.ivDetail.isVisible = !resultH5Url.isNullOrEmpty()
            // The handler is attached even when the icon is hidden, and it keeps the URL captured
            // for this bind.
            binding.ivDetail.clickNoRepeat {
                UrlHandlerUtils.handleUrl(resultH5Url)
            }
            binding.flAdd.clickNoRepeat { view ->
                if (MealOptionsPopup.isShowing) {
                    ThreadUtils.runOnUiThread { MealOptionsPopup.isShowing = false }
                } else {
                    // Index 0 opens the camera, 1 opens text entry and 2 opens the album; other
                    // indexes do nothing. The x offset centers the popup under the tapped view: a
                    // width of 300 and popupWidth of 200 give 50.
                    MealOptionsPopup(requireActivity(), true) { index ->
                        when (index) {
                            0 -> AIDiscernDrawersActivity.startCamera(requireActivity(), queryDate)
                            1 -> AIDiscernDrawersActivity.startText(queryDate)
                            2 -> AIDiscernDrawersActivity.startAlbum(requireActivity(), queryDate)
                        }
                    }.showAsDropDown(view, (view.width - Dimens.popupWidth) / 2, 0)
                }
            }
        }

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
            return HistoryRecordItemLayoutBinding.inflate(inflater, parent, false)
        }
    }
}
