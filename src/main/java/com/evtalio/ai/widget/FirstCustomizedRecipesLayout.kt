/*
 * Lays out a multi-step recipe customization form whose steps cnStepInfo, cnStepDiet and cnStepDay
 * are shown alongside a summary of the user's body data and health tags. bindBodyInfo and
 * bindHealthTags fill the summary views and also copy their values into one shared request body.
 * On the final next click, the diet and day steps add their values to that body before it is
 * passed to a DietCallback. Button clicks are handed to FirstRecipesActionListener with this
 * layout, and updateNextButtons picks the navigation buttons from whichever step is visible.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.recipe.listener.FirstRecipesActionListener
import app.util4.CommonUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldalor.businessbase.base.BaseDataBindingAdapter
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.zaldalor.sanjcore.ext.getInflater
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.R
import com.evtalio.ai.data.CustomizedSubmitRequestBody
import com.evtalio.ai.databinding.HomeFirstCustomeizedRecipesLayoutBinding
import com.evtalio.ai.databinding.LayoutCustomRecipesInfoTagItemBinding
import com.evtalio.ai.diet.DietCallback
import com.evtalio.ai.feature.login.HealthTagBean
import com.evtalio.ai.feature.login.HealthTagGroupBean

class FirstCustomizedRecipesLayout : ConstraintLayout {

    val binding: HomeFirstCustomeizedRecipesLayoutBinding
    /**
     * Resolved tags shown in the summary, rebuilt on every bindHealthTags call.
     */
    private val tagList: MutableList<HealthTagBean> by lazy {
        mutableListOf<HealthTagBean>()
    }
    private val tagAdapter: TagAdapter by lazy {
        TagAdapter()
    }
    /**
     * Built up across bindBodyInfo, bindHealthTags and onNextStepClicked. The same instance is
     * reused for every submit, so earlier values stay until overwritten.
     */
    private val body: CustomizedSubmitRequestBody by lazy {
        CustomizedSubmitRequestBody()
    }
    var userInfo: UserInfo? = null
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        binding = HomeFirstCustomeizedRecipesLayoutBinding.inflate(getInflater(), this, true)
        CommonUtils.setEmphasizedText(
            binding.tvInfoTip,
            "认真完善以下信息，将为您定制更适合的**专属食谱**"
        )
        binding.ivInfoEdit.clickNoRepeat {
            FirstRecipesActionListener(this@FirstCustomizedRecipesLayout, 0).invoke(it)
        }
        binding.ivTagEdit.clickNoRepeat {
            FirstRecipesActionListener(this@FirstCustomizedRecipesLayout, 1).invoke(it)
        }
        binding.rvTag.apply {
            adapter = tagAdapter
            layoutManager =
                FlexboxLayoutManager(context).apply {
                    flexWrap = 1
                    flexDirection = 0
                    alignItems = 0
                }
        }
        binding.cnStepDiet.binding.tvTitle.visibility = GONE

        binding.ivPreviewStep.clickNoRepeat {
            FirstRecipesActionListener(this@FirstCustomizedRecipesLayout, 2).invoke(it)
        }
        binding.ivSingleNextStep.clickNoRepeat {
            FirstRecipesActionListener(this@FirstCustomizedRecipesLayout, 3).invoke(it)
        }
        // Sets the initial buttons from whichever steps the inflated layout shows.
        updateNextButtons()
    }

    //显示健康标签
    fun bindHealthTags(info: UserInfo) {
        // Each selected code is looked up in every group, keeping the order of healthTagList. A
        // code with no match is skipped, and a code found in two groups is added twice. For
        // example, codes ["x","y"] where only "x" exists yield one tag.
        val healTagGroup = AppVmHolder.getAppVm().getHealthTags() as List<HealthTagGroupBean>
        val healthTagList = info.healthTagList
        //选中的健康标签，数据从healthTagGroup过滤获取
        tagList.clear()
        if (!healthTagList.isNullOrEmpty() && healTagGroup.isNotEmpty()) {
            healthTagList.forEach { code ->
                healTagGroup.forEach { group ->
                    // 在 healTagGroup中查找对应的 HealthTagBean
                    val healthTagBean = group.tags
                        .firstOrNull { tag ->
                            tag.code == code
                        }

                    if (healthTagBean != null) {
                        tagList.add(healthTagBean)
                    }
                }
            }
            // When either list is empty, setList is not called here, but rvTag is then hidden and
            // tvNoTag shown below.
            tagAdapter.setList(tagList)
        }
        binding.rvTag.visibility = if (tagList.isNotEmpty()) {
            VISIBLE
        } else {
            GONE
        }
        binding.tvNoTag.visibility = if (tagList.isEmpty()) {
            VISIBLE
        } else {
            GONE
        }
        // The raw codes are stored, not the resolved tags, so codes with no match in the groups
        // are still submitted.
        body.userInformation.healthTagList = info.healthTagList
        body.healthDescription = info.healthTagDesc
    }

    /**
     * A null or empty height or weight shows "--" in place of the value and unit.
     */
    fun bindBodyInfo(info: UserInfo) {
        binding.apply {
            tvHeight.text = if (info.height.isNullOrEmpty()) {
                "身高 --"
            } else {
                "身高 " + info.height + "cm"
            }
            tvWeight.text = if (info.weight.isNullOrEmpty()) {
                "体重 --"
            } else {
                "体重 " + info.weight + "kg"
            }
            // A null or negative sex shows "--", 0 shows 女, and any other value, such as 1 or 2,
            // shows 男.
            tvSex.text = if (info.sex == null || info.sex!! < 0) {
                "性别 --"
            } else {
                "性别 " + when (info.sex) {
                    0 -> "女"
                    else -> "男"
                }
            }
            tvAge.text = "年龄 " + info.age
        }

        // A null sex is stored as -1, which the display above also treats as unknown.
        body.userInformation.sex = info.sex ?: -1
        body.userInformation.height = info.height
        body.userInformation.weight = info.weight
        body.userInformation.birthDate = info.birthDate
        // Both bind methods write healthDescription, so whichever runs last decides it.
        body.healthDescription = info.healthTagDesc
    }


    class TagAdapter : BaseDataBindingAdapter<HealthTagBean, ViewDataBinding>() {
        override fun createBinding(
            inflater: LayoutInflater, parent: ViewGroup
        ): ViewDataBinding = LayoutCustomRecipesInfoTagItemBinding.inflate(inflater, parent, false)

        override fun convert(holder: BaseViewHolder, item: HealthTagBean) {
            with((holder as BaseDataBindingAdapter.DataBindingViewHolder<*>).binding as LayoutCustomRecipesInfoTagItemBinding) {
                tagText.text = item.name
            }
        }

    }

    /**
     * Checks the steps in the order info, diet, day and acts on the first visible one. Info shows
     * only the single next button, while diet and day show back and next with a next or finish
     * icon. If no step is visible, all three buttons are hidden.
     */
    fun updateNextButtons() = with(binding) {
        when {
            cnStepInfo.visibility == VISIBLE -> {
                ivSingleNextStep.visibility = VISIBLE
                ivPreviewStep.visibility = GONE
                ivNextStep.visibility = GONE
            }

            cnStepDiet.visibility == VISIBLE -> {
                ivSingleNextStep.visibility = GONE
                ivPreviewStep.visibility = VISIBLE
                ivNextStep.visibility = VISIBLE
                ivNextStep.setImageResource(R.drawable.customized_recipes_next_icon)
            }

            cnStepDay.visibility == VISIBLE -> {
                ivSingleNextStep.visibility = GONE
                ivPreviewStep.visibility = VISIBLE
                ivNextStep.visibility = VISIBLE
                ivNextStep.setImageResource(R.drawable.customized_recipes_finish_icon)
            }

            else -> {
                ivSingleNextStep.visibility = GONE
                ivPreviewStep.visibility = GONE
                ivNextStep.visibility = GONE
            }
        }
    }

    companion object {
        /**
         * Lives in the companion yet can read the private body. On the day step it completes the
         * body from the diet and day steps and hands it to callback. On the diet step it only
         * moves to the day step, and otherwise it does nothing.
         */
        fun onNextStepClicked(layout: FirstCustomizedRecipesLayout, callback: DietCallback, it: View) {
            val binding = layout.binding
            when (binding.cnStepDay.visibility) {
                View.VISIBLE -> {
                    binding.cnStepDiet.fillSubmitParam(layout.body)
                    layout.body.userInformation.mealCustomizedDays =
                        binding.cnStepDay.getSelectedDays()
                    callback.invoke(layout.body)
                }

                else -> {
                    if (binding.cnStepDiet.visibility == View.VISIBLE) {
                        binding.cnStepDiet.visibility = View.GONE
                        binding.cnStepDay.visibility = View.VISIBLE
                        // Refreshing here swaps the next icon to the finish icon for the day step.
                        layout.updateNextButtons()
                    }
                }
            }
        }
    }


}
