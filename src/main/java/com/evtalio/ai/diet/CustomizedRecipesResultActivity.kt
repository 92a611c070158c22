/*
 * Shows a generated multi-day meal plan one day at a time and lets the user page between days, act
 * on dishes and adopt the plan. The plan arrives as JSON in the "data" extra, and its days fill
 * dayList. showDay copies the chosen day's meals into mealList for the outer adapter. Each meal
 * row holds its own nested adapter for its food items, and both levels show loading overlays
 * driven by the view model's polling ids. Redraws happen on paging, when the view model's item
 * cache changes, and when onActivityResult delivers a new plan for request 10001.
 */
package com.evtalio.ai.diet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldalor.businessbase.base.BaseDataBindingAdapter
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.data.CustomizedAnalysisDayBean
import com.evtalio.ai.data.CustomizedAnalysisDayItemBean
import com.evtalio.ai.data.CustomizedAnalysisResultBean
import com.evtalio.ai.data.FoodItemDetail
import com.evtalio.ai.databinding.CustomizedRecipesResultActivityBinding
import com.evtalio.ai.databinding.CustomizedRecipesResultItemBinding
import com.evtalio.ai.databinding.RecipesResultItemLayoutBinding
import common.CustomizedRecipesConstants

@StabilityInferred(parameters = 0)
class CustomizedRecipesResultActivity : BaseActivity<CustomizedRecipesResultVM, CustomizedRecipesResultActivityBinding>() {

    /**
     * Index into dayList of the day on screen; reset to 0 whenever a new plan replaces the old
     * one.
     */
    var currentDayIndex = 0

    override fun getStatusBarView(): View {
        return mDatabind.statueView
    }

    val dayList by lazy { mutableListOf<CustomizedAnalysisDayBean>() }
    val mealList by lazy { mutableListOf<CustomizedAnalysisDayItemBean>() }

    /**
     * Requires a non-empty dayList and an index inside it. With 3 days and index 0, the previous
     * icon is disabled, the next icon is enabled and the label shows 1/3; a day whose meals are
     * null shows an empty list.
     */
    fun showDay(index: Int) {
        mDatabind.previewDayIcon.isEnabled = index > 0
        mDatabind.nextDayIcon.isEnabled = index < dayList.size - 1
        mDatabind.dateText.text = "第 ${(index + 1)}/${dayList.size} 天"
        mealList.clear()
        dayList[index].meals?.let {
            mealList.addAll(it)
        }
        adapter.setList(mealList)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Replaces the whole plan; a result whose day list is null or empty leaves the current
        // plan and day unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001 && data != null) {
            val bean = com.blankj.utilcode.util.GsonUtils.fromJson(
                data.getStringExtra("data"),
                CustomizedAnalysisResultBean::class.java
            ) as CustomizedAnalysisResultBean?
            val analysisResult = bean?.analysisResult
            if (!analysisResult.isNullOrEmpty()) {
                dayList.clear()
                dayList.addAll(analysisResult)
                currentDayIndex = 0
                showDay(0)
            }
        }
    }

    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)
        val traceId = intent?.getStringExtra("traceId") ?: ""
        val isBackground = intent?.getBooleanExtra("isBackground", false) ?: false
        val bean = com.blankj.utilcode.util.GsonUtils.fromJson(
            intent?.getStringExtra("data"),
            CustomizedAnalysisResultBean::class.java
        ) as CustomizedAnalysisResultBean?
        val analysisResult = bean?.analysisResult
        // Views are wired only when the plan has at least one day; otherwise the page closes at
        // once, so showDay never runs on an empty list.
        if (!analysisResult.isNullOrEmpty()) {
            dayList.addAll(analysisResult)
            mDatabind.closeIcon.run {
                com.blankj.utilcode.util.ClickUtils.expandClickArea(this, CustomizedRecipesConstants.CLICK_GAP)
                clickNoRepeat {
                    finish()
                }
            }

            mDatabind.recyclerView.run {
                layoutManager = LinearLayoutManager(mDatabind.root.context)
                adapter = this@CustomizedRecipesResultActivity.adapter
            }

            // Using the plan saves it; the page closes once the save has succeeded.
            mDatabind.usedIcon.clickNoRepeat(action = CustomizedRecipesResultActionHandler(this, traceId, 1))
            mViewModel.finishLiveData.observe(this) { finish() }

            mDatabind.previewDayIcon.run {
                com.blankj.utilcode.util.ClickUtils.expandClickArea(this, CustomizedRecipesConstants.CLICK_GAP)
                clickNoRepeat {
                    // Both paging handlers check the bounds again, so a tap cannot move the index
                    // outside dayList.
                    if (currentDayIndex > 0) {
                        currentDayIndex--
                        showDay(currentDayIndex)
                    }
                }
            }

            mDatabind.nextDayIcon.run {
                com.blankj.utilcode.util.ClickUtils.expandClickArea(this, CustomizedRecipesConstants.CLICK_GAP)
                clickNoRepeat {
                    if (currentDayIndex < dayList.size - 1) {
                        currentDayIndex++
                        showDay(currentDayIndex)
                    }
                }
            }

            // Each **text** pair in the title becomes a bold orange span. The lazy match pairs the
            // markers in order, so "**a** and **b**" gives two spans rather than one across both.
            // A null or empty title leaves the existing text.
            bean?.title.let {
                if (!it.isNullOrEmpty()) {
                    mDatabind.resultText.text = Html.fromHtml(
                        it.replace(
                            Regex("\\*\\*(.*?)\\*\\*"),
                            "<strong><font color='#FF9E00'>$1</font></strong>"
                        )
                    )
                }
            }

            // Any change in the view model's item cache rebinds the current day's meals and their
            // loading overlays.
            mViewModel.itemCache.value
                .observe(this) {
                    showDay(currentDayIndex)
                }

            showDay(currentDayIndex)
        } else finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    /**
     * Left empty, so the back key does nothing; the page closes only through the close icon or
     * finishLiveData.
     */
    override fun onBackPressed() {
    }

    private val adapterLazy = lazy { RecipesResultAdapter() }
    val adapter by adapterLazy

    inner class RecipesResultItemAdapter : BaseDataBindingAdapter<FoodItemDetail, ViewDataBinding>() {
        /**
         * The meal these food rows belong to; the outer adapter sets it just before passing that
         * meal's food list to setList.
         */
        var dayItem: CustomizedAnalysisDayItemBean? = null

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
            val binding = RecipesResultItemLayoutBinding.inflate(inflater, parent, false)
            return binding
        }

        override fun convert(holder: BaseViewHolder, item: FoodItemDetail) {
            ((holder as BaseDataBindingAdapter.DataBindingViewHolder<*>).binding as RecipesResultItemLayoutBinding)
                .run {
                    // The overlay depends only on whether any item id is being polled, so while
                    // one is set every food row shows it.
                    loadingLayout.isVisible = mViewModel.pollingItemId != null
                    var desc = item.foodName.orEmpty()
                    val d = item.foodCount.orEmpty()

                    // Names over 10 characters are cut to 10 before the count is added. For
                    // example, "ABCDEFGHIJKL" with "200g" becomes "ABCDEFGHIJ 200g", and a null
                    // name and count give a single space.
                    desc = if (desc.length > 10) {
                        desc.take(10) + " " + d
                    } else {
                        "$desc $d"
                    }

                    textView2.text = desc

                    var foodDesc = item.foodDesc.orEmpty()

                    if (foodDesc.isNotEmpty()) {
                        foodDesc = foodDesc.replace(Regex("\\*\\*(.*?)\\*\\*"), "<strong><font color='#FF9E00'>$1</font></strong>")
                        textView1.text = Html.fromHtml(foodDesc)
                    }

                    // The replace handler receives the activity, the food item and this nested
                    // adapter.
                    iconView2.clickNoRepeat(action = ReplaceResponseHandler(this@CustomizedRecipesResultActivity, item, 3, this@RecipesResultItemAdapter))

                    iconView1.clickNoRepeat(action = RecipesResultClickHandler(1, holder, this@RecipesResultItemAdapter, this@CustomizedRecipesResultActivity, item))
                }
        }
    }

    inner class RecipesResultAdapter : BaseDataBindingAdapter<CustomizedAnalysisDayItemBean, ViewDataBinding>() {

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
            val binding = CustomizedRecipesResultItemBinding.inflate(inflater, parent, false)
            binding.itemsRecyclerView.run {
                layoutManager = LinearLayoutManager(context)
                // Each meal row creates its nested food adapter once, when the view is inflated;
                // convert reuses it on rebind by casting it back.
                adapter = RecipesResultItemAdapter()
            }
            return binding
        }

        override fun convert(holder: BaseViewHolder, item: CustomizedAnalysisDayItemBean) {
            ((holder as BaseDataBindingAdapter.DataBindingViewHolder<*>).binding as CustomizedRecipesResultItemBinding)
                .run {
                    // Shown on every meal row while a whole-plan polling id is set.
                    changedLoadingLayout.isVisible = mViewModel.pollingAllId != null
                    itemsRecyclerView.run {
                        (adapter as? RecipesResultItemAdapter)?.run {
                            val list = item.foodDetailList
                            dayItem = item
                            setList(list)
                        }
                    }

                    // The same handler class as the food icon's, here given 0 as its first
                    // argument, with the meal item and this outer adapter.
                    allChangedIcon.clickNoRepeat(action = RecipesResultClickHandler(0, holder, this@RecipesResultAdapter, this@CustomizedRecipesResultActivity, item))
                    // Joins the meal's type text and its energy: "Lunch" and 650 give "Lunch
                    // 650Kcal".
                    titleText.text = "${item.mealTypeText} ${item.totalEnergy}Kcal"
                }
        }
    }
}
