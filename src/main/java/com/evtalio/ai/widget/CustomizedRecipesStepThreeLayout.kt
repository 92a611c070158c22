/*
 * Meal-habit step that combines grouped tag choices with a free-text field, using the voice input
 * inherited from CustomizedRecipesStepAudioInputLayout. bindMealHabit loads a MealHabitBean into
 * the outer GroupAdapter, and each group row gets its own ItemTagAdapter. Tag clicks change
 * choiceFlag on the items and write the group list back to the bean. getEditInfo and
 * fillSubmitParam then read the text field and those flags.
 */
package com.evtalio.ai.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.util4.CommonUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldalor.businessbase.base.BaseDataBindingAdapter
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.zaldalor.sanjcore.ext.getInflater
import com.evtalio.ai.data.CustomizedSubmitRequestBody
import com.evtalio.ai.databinding.HomeCustomizedRecipesStepThreeGroupLayoutBinding
import com.evtalio.ai.databinding.HomeCustomizedRecipesStepThreeLayoutBinding
import com.evtalio.ai.databinding.HomeCustomizedRecipesTagLayoutBinding
import com.evtalio.ai.feature.login.MealHabitBean
import com.evtalio.ai.feature.login.MealHabitTypeBean
import com.evtalio.ai.feature.login.MealHabitTypeItemBean
import androidx.databinding.ViewDataBinding

@SuppressLint("ClickableViewAccessibility")
class CustomizedRecipesStepThreeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CustomizedRecipesStepAudioInputLayout(context, attrs) {
	val binding = HomeCustomizedRecipesStepThreeLayoutBinding.inflate(getInflater(),this,true)
    private val mAdapter by lazy { GroupAdapter() }
    var mealHabitBean: MealHabitBean? = null

    init {
        orientation = LinearLayout.VERTICAL
        CommonUtils.setEmphasizedText(binding.tvTitle, "认真完善以下信息，将为您定制更适合的**专属食谱**")
        binding.tagList.layoutManager = LinearLayoutManager(getContext())
        binding.tagList.adapter = mAdapter
        // Connects the inherited voice and text input to this layout's views. This must run before
        // any inherited audio method reads pressAudioLayout, audioText or etContent.
        setupInput(
            binding.ivSwitch,
            binding.llPressAudio,
            binding.tvAudio,
            binding.etContent,
            binding.tvContentNum
        )
    }

    /**
     * bindMealHabit must have run first; otherwise mealHabitBean is null and the !! throws.
     */
    fun getEditInfo() : MealHabitBean {
        mealHabitBean = mealHabitBean?.apply {
            mealHabit = binding.etContent.text.toString()
        }
        return mealHabitBean!!
    }

    fun bindMealHabit(bean: MealHabitBean) {
        mealHabitBean = bean
        mAdapter.setList(bean.mealHabitItemList)
        binding.etContent.setText(bean.mealHabit ?: "")
    }

    fun fillSubmitParam(param: CustomizedSubmitRequestBody) {
        val list = mutableListOf<String>()
        // Flattens every group's items so that selections from all groups are sent together. For
        // example, groups with flagged codes [a] and [b, c] yield [a, b, c].
        val allTags = mAdapter.data.flatMap {
            it.choiceItem
        }
        allTags.forEach {
            if (it.choiceFlag) {
                list.add(it.itemCode)
            }
        }
        param.mealHabit = binding.etContent.text.toString()
        param.mealTagList = list
    }

    inner class GroupAdapter : BaseDataBindingAdapter<MealHabitTypeBean, ViewDataBinding>() {
        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) : ViewDataBinding {
			val binding = HomeCustomizedRecipesStepThreeGroupLayoutBinding.inflate(inflater, parent, false)
            // Flexbox settings: wrap onto new lines, lay out in rows and align items to the start,
            // so tags flow like lines of text.
            binding.tagList.layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = 1
                flexDirection = 0
                alignItems = 0
            }
            return binding
        }

        override fun convert(holder: BaseViewHolder, item: MealHabitTypeBean) {
            val binding = (holder as BaseDataBindingAdapter.DataBindingViewHolder<*>).binding as HomeCustomizedRecipesStepThreeGroupLayoutBinding
            binding.titleText.text = item.title
            // The tag adapter is created when a row is first bound or its choice mode differs;
            // otherwise later binds only replace its list.
            if ((binding.tagList.adapter as? ItemTagAdapter)?.singleChoice != (item.choiceType != 2)) {
                binding.tagList.adapter = ItemTagAdapter(item.choiceType != 2)
            }
            // choiceType 2 is labelled multiple choice; any other value is treated as single
            // choice.
            binding.typeText.text = if (item.choiceType == 2) "  (多选)" else "  (单选)"
            val adapter = binding.tagList.adapter as? ItemTagAdapter
            adapter?.setList(item.choiceItem)
        }
    }

    inner class ItemTagAdapter(val singleChoice: Boolean) :
        BaseDataBindingAdapter<MealHabitTypeItemBean, ViewDataBinding>() {
        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) : ViewDataBinding {
            return HomeCustomizedRecipesTagLayoutBinding.inflate(inflater, parent, false)
        }

        override fun convert(holder: BaseViewHolder, item: MealHabitTypeItemBean) {
            val binding = (holder as BaseDataBindingAdapter.DataBindingViewHolder<*>).binding as HomeCustomizedRecipesTagLayoutBinding
            binding.tagText.text = item.itemValue
            val choiceFlag = item.choiceFlag
            // choiceFlag is captured at bind time. The notifyDataSetChanged after each click
            // rebinds the row, so the captured value matches the item again.
            binding.tagText.isSelected = choiceFlag
            binding.tagText.clickNoRepeat {
                // Single choice clears every item in this group before selecting the clicked one,
                // so clicking a selected tag keeps it selected. Multiple choice toggles the
                // clicked tag.
                if (singleChoice) {
                    data.forEach {
                        it.choiceFlag = false
                    }
                    item.choiceFlag = true
                } else {
                    item.choiceFlag = !choiceFlag
                }
                notifyDataSetChanged()
                // Requires a bound bean, then stores the outer adapter's group list as the bean's
                // item list.
                val mealHabitBean = this@CustomizedRecipesStepThreeLayout.mealHabitBean!!
                mealHabitBean.mealHabitItemList = mAdapter.data
            }
        }
    }
}
