/*
 * Shows the analysis history as a list of day records, each holding a nested list of food entries
 * followed by one trailing entry that shows the add container. initView sets up the RecyclerView
 * and the pull-to-refresh layout, sends refresh and load-more to HistoryVM, and observes
 * recordsData, moreRecordsData and the shared loginEvent through FunctionObserver wrappers around
 * HistoryFragmentCallback with indexes 0, 1 and 2. applyFirstPage replaces the list and
 * applyNextPage appends to it. Both turn load-more on only while pages is greater than current,
 * and both end the layout's refresh or load-more state in every branch.
 */
package com.evtalio.ai.diet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldalor.businessbase.base.BaseDataBindingAdapter
import com.zaldalor.businessbase.base.BaseFragment
import com.zaldalor.businessbase.base.eventViewModel
import com.zaldalor.businessbase.base.FunctionObserver
import com.zaldalor.businessbase.event.LoginStatueEvent
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.R
import com.evtalio.ai.data.AnalysisHistoryRecordItemBean
import com.evtalio.ai.data.AnalysisHistoryRecordItemFoodBean
import com.evtalio.ai.data.AnalysisHistoryRecordResponse
import com.evtalio.ai.databinding.HistoryFragmentBinding
import com.evtalio.ai.databinding.HistoryRecordItemLayoutBinding
import com.evtalio.ai.databinding.HistoryRecordLayoutBinding
import coil.transform.RoundedCornersTransformation
import com.scwang.smartrefresh.layout.api.RefreshLayout as g_2
import java.util.Calendar
import com.blankj.utilcode.util.TimeUtils

@StabilityInferred(parameters = 0)
class HistoryFragmentOld : BaseFragment<HistoryVM, HistoryFragmentBinding>() {

    /**
     * Outer adapter with one row per day record; each row holds its own nested ItemAdapter.
     */
    private val mAdapter: RecordItemAdapter by lazy {
        RecordItemAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mDatabind.refreshLayout.apply {
            // Load-more stays off until a first page reports more pages than the current one.
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setOnRefreshListener(::refreshRecords)
            setOnLoadMoreListener(::loadMoreRecords)
        }

        mViewModel.recordsData.observe(
            this,
            FunctionObserver(HistoryFragmentCallback(this, 0), 0)

        )

        mViewModel.moreRecordsData.observe(
            this,
            FunctionObserver(HistoryFragmentCallback(this, 1), 1)
        )

        eventViewModel.loginEvent.observe(
            this,
            FunctionObserver(HistoryFragmentCallback(this, 2), 2)
        )
    }

    private fun refreshRecords(layout: g_2) {
        mViewModel.refresh()
    }

    /**
     * 加载更多
     */
    private fun loadMoreRecords(layout: g_2) {
        mViewModel.loadMore()
    }

    /**
     * Example: pages 3 and current 1 turn load-more on, while pages 1 and current 1 leave it off.
     */
    fun applyFirstPage(record: AnalysisHistoryRecordResponse) {
        if (record.records != null) {
            mAdapter.setList(record.records)
            mDatabind.refreshLayout.setEnableRefresh(true)
            mDatabind.refreshLayout.setEnableLoadMore(record.pages > record.current)
            // Moves back to the top, since the whole list has just been replaced.
            mDatabind.recyclerView.smoothScrollToPosition(0)
        } else {
            // With no records, one row with today's month and day and a null item list is shown,
            // which renders as just the add entry.
            val defaultList = mutableListOf<AnalysisHistoryRecordItemBean>()
            val date = TimeUtils.date2String(Calendar.getInstance().time, "M月d日")!!
            defaultList.add(AnalysisHistoryRecordItemBean(date, null))
            mAdapter.setList(defaultList)
            // With refresh turned off, the pull gesture no longer reloads the list;
            // onLoginStatusChanged still calls mViewModel.refresh().
            mDatabind.refreshLayout.setEnableRefresh(false)
            mDatabind.refreshLayout.setEnableLoadMore(false)
        }
        // Called in both branches so the refresh header always stops.
        mDatabind.refreshLayout.finishRefresh()
    }

    fun onLoginStatusChanged(loginStatusEvent: LoginStatueEvent) {
        //登录状态变化后，刷新一次数据
        mViewModel.refresh()
    }

    /**
     * Appends the next page; a null page ends paging by turning load-more off.
     */
    fun applyNextPage(record: AnalysisHistoryRecordResponse) {
        if (record.records != null) {
            mAdapter.addData(record.records)
            mDatabind.refreshLayout.setEnableLoadMore(record.pages > record.current)
        } else {
            mDatabind.refreshLayout.setEnableLoadMore(false)
        }
        // Called in both branches so the footer always stops loading.
        mDatabind.refreshLayout.finishLoadMore()

    }

    /**
     * createBinding sets up the nested RecyclerView and its ItemAdapter once per view holder;
     * convert then only sends new data into that adapter.
     */
    inner class RecordItemAdapter : BaseDataBindingAdapter<Any?, ViewDataBinding>() {
        override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ViewDataBinding {
            val binding = HistoryRecordLayoutBinding.inflate(inflater, parent, false)
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = ItemAdapter()
            }
            return binding
        }

        override fun convert(holder: BaseViewHolder, item: Any?) {
            (holder as DataBindingViewHolder<*>).run {
                val record = item as AnalysisHistoryRecordItemBean
                val binding = holder.binding as HistoryRecordLayoutBinding
                binding.tvDate.text = record.recordDate
                val list = mutableListOf<AnalysisHistoryRecordItemFoodBean>()
                record.recordItemList?.let {
                    list.addAll(it)
                }
                // The extra bean at the end becomes the last nested row, whose layout depends on
                // its detailId in ItemAdapter.convert.
                list.add(AnalysisHistoryRecordItemFoodBean())
                // The safe cast skips binding if the nested adapter is not an ItemAdapter.
                val adapter = (binding.recyclerView.adapter as? ItemAdapter)
                if (adapter != null) {
                    adapter.queryDate = record.queryDate
                    adapter.setList(list)
                }
            }
        }
    }

    inner class ItemAdapter : BaseDataBindingAdapter<Any?, ViewDataBinding>() {
        /**
         * Date of the record that owns this list, set on each bind just before setList.
         */
        var queryDate: String? = null

        override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ViewDataBinding {
            val binding =
                HistoryRecordItemLayoutBinding.inflate(inflater, parent, false)
            return binding
        }

        override fun convert(holder: BaseViewHolder, item: Any?) {
            (holder as DataBindingViewHolder<*>).run {
                val bean = (item as AnalysisHistoryRecordItemFoodBean)
                val binding =
                    holder.binding as HistoryRecordItemLayoutBinding
                // detailId decides which layout shows: content when it is set, the add container
                // when it is null; only one of the two is ever visible.
                binding.contentLayout.isVisible = bean.detailId != null
                binding.addContainer.isVisible = bean.detailId == null
                binding.icon.run {
                    load(bean.userContent.orEmpty()) {
                        error(R.drawable.history_item_default_icon)
                        placeholder(R.drawable.history_item_default_icon)
                        transformations(
                            RoundedCornersTransformation(dimens.Dimens.cornerRadius)
                        )
                    }
                }

                binding.titleText.text =
                    bean.mealTypeText.orEmpty() + " " + bean.totalEnergyText.orEmpty() + "Kcal"
                binding.descText.text = bean.foodNameText.orEmpty()
                val resultH5Url: String? = bean.resultH5Url
                binding.detailIcon.run {
                    // The icon is hidden when the URL is null or empty, but the click handler is
                    // attached in every case.
                    isVisible = !resultH5Url.isNullOrEmpty()
                    clickNoRepeat(
                        action = AnalyseStatusCallback(
                            resultH5Url,
                            2
                        )
                    )
                }
                // The add entry's click handler gets the fragment and this nested adapter, with
                // index 0.
                binding.addContainer.clickNoRepeat(
                    action = HistoryItemActionListener(this@HistoryFragmentOld, this@ItemAdapter, 0)
                )
            }
        }
    }
}
