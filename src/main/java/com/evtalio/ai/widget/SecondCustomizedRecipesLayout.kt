/*
 * Shows a user's customized-recipe settings in four sections: days, body info, health tags and
 * meal habits. Each bind method fills its views and also copies the matching values into body, so
 * the body holds only what has been bound so far. Edit icons hand this layout and an index to
 * SecondRecipesActionListener. submitBody passes the accumulated body to a caller's callback.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldalor.businessbase.base.BaseDataBindingAdapter
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.zaldalor.sanjcore.ext.getInflater
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.R
import com.evtalio.ai.data.CustomizedSubmitRequestBody
import com.evtalio.ai.data.CustomizedUserBean
import com.evtalio.ai.databinding.HomeSecondCustomeizedRecipesLayoutBinding
import com.evtalio.ai.databinding.LayoutCustomRecipesInfoTagItemBinding
import com.evtalio.ai.feature.login.HealthTagBean
import com.evtalio.ai.feature.login.HealthTagGroupBean
import com.evtalio.ai.feature.login.MealHabitBean
import app.recipe.listener.SecondRecipesActionListener
import app.util4.CommonUtils

//子页的
class SecondCustomizedRecipesLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val binding = HomeSecondCustomeizedRecipesLayoutBinding.inflate(getInflater(), this, true)
    lateinit var userInfo:UserInfo
    lateinit var mealHabit:MealHabitBean

    private val adapter by lazy { TagAdapter() }
    private val tagList by lazy { mutableListOf<HealthTagBean>() }
    /**
     * Created once and reused for the view's lifetime. Each bind call overwrites its own fields in
     * place rather than building a new body.
     */
    private val body by lazy {
        CustomizedSubmitRequestBody().apply {
            userInformation = CustomizedUserBean()
        }
    }

    init {
        //被**包裹的文字会强调显示
        CommonUtils.setEmphasizedText(binding.tvHint, "认真完善以下信息，将为您定制更适合的**专属食谱**")

        // The index tells which icon was tapped: days 0, info 1, tags 2, diet 3.
        binding.ivDayEdit.clickNoRepeat {
            SecondRecipesActionListener(this@SecondCustomizedRecipesLayout, 0).invoke(it)
        }

        binding.ivInfoEdit.clickNoRepeat {
            SecondRecipesActionListener(this@SecondCustomizedRecipesLayout, 1).invoke(it)
        }

        binding.ivTagEdit.clickNoRepeat {
            SecondRecipesActionListener(this@SecondCustomizedRecipesLayout, 2).invoke(it)
        }

        binding.ivDietEdit.clickNoRepeat {
            SecondRecipesActionListener(this@SecondCustomizedRecipesLayout, 3).invoke(it)
        }

        binding.rvTag.adapter = adapter
        val flexBoxLayoutManager = FlexboxLayoutManager(context)
        // In the flexbox constants, wrap is 1, row direction is 0 and flex-start alignment is 0.
        // Tag chips therefore flow left to right and wrap onto new lines.
        flexBoxLayoutManager.flexWrap = 1
        flexBoxLayoutManager.flexDirection = 0
        flexBoxLayoutManager.alignItems = 0
        binding.rvTag.layoutManager = flexBoxLayoutManager
    }

    fun bindHealthTags(userInfo: UserInfo) {
        val allTagGroups = AppVmHolder.getAppVm().getHealthTags() as List<HealthTagGroupBean>
        // The tag list is emptied, then refilled only when both the user's codes and the tag
        // groups are non-empty. The body is updated below either way.
        tagList.clear()
        userInfo.healthTagList?.takeIf { it.isNotEmpty() && allTagGroups.isNotEmpty() }?.let {
            // Lookup is by code across every group, in the user's order. Codes [a, b] against a
            // group holding a and c yield [a]. Unknown codes are dropped, and a code present in
            // two groups is added twice.
            it.forEach { healthTag ->
                allTagGroups.forEach {
                    val find = it.tags.find { it.code == healthTag }
                    find?.let { tagList.add(it) }
                }
            }
        }
        adapter.setList(tagList)
        // The raw code list is stored, not the resolved tags, so codes missing from the groups
        // still reach the body.
        body.userInformation.healthTagList = userInfo.healthTagList
        body.healthDescription = userInfo.healthTagDesc
    }

    fun bindMealHabit(mealHabitBean: MealHabitBean) {
        // Rows from an earlier call are removed first, so rebinding replaces the section instead
        // of appending to it.
        binding.cnDiet.removeAllViews()
        val selectedItemCodeList = mutableListOf<String>()
        mealHabitBean.mealHabitItemList?.forEach {

            val selectedChoiceItemList =
                it.choiceItem.filter { it.choiceFlag }.toList()
            // Habit items with no chosen option get no row and contribute no codes.
            if (selectedChoiceItemList.isEmpty()) {
                return@forEach
            }

            val view = LayoutInflater.from(context)
                .inflate(R.layout.customized_recipes_meal_habit_item, null)
            val tvType = view.findViewById<TextView>(R.id.tv_type)
            tvType?.text = it.title
            val mealHabitContentStr = StringBuilder()
            // Selected values are joined by single spaces with none trailing, so A, B, C becomes
            // "A B C". Selected codes are collected across all items.
            selectedChoiceItemList.forEachIndexed { index, mealHabitTypeItemBean ->
                selectedItemCodeList.add(mealHabitTypeItemBean.itemCode)
                mealHabitContentStr.append(mealHabitTypeItemBean.itemValue)
                if (index < selectedChoiceItemList.size - 1) {
                    mealHabitContentStr.append(" ")
                }
            }

            val tvTypeContent = view.findViewById<TextView>(R.id.tv_type_content)
            tvTypeContent?.text = mealHabitContentStr.toString()
            binding.cnDiet.addView(
                view,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
        // A null item list leaves the section empty and sets mealTagList to an empty list.
        body.mealHabit = mealHabitBean.mealHabit
        body.mealTagList = selectedItemCodeList
    }

    fun bindCustomizedDays(userInfo: UserInfo) {
        // A null day count shows as 1 day, while the body below keeps the null.
        CommonUtils.setEmphasizedText(binding.tvDayTitle, "定制天数 **${userInfo.mealCustomizedDays ?: 1}天**")
        body.userInformation.mealCustomizedDays = userInfo.mealCustomizedDays
    }

    fun bindBodyInfo(userInfo: UserInfo) {
        val height = userInfo.height
        binding.tvHeight.text =
            if (height.isNullOrEmpty()) "身高 --" else "身高 ${height}cm"
        val weight = userInfo.weight
        binding.tvWeight.text =
            if (weight.isNullOrEmpty()) "体重 --" else "体重 ${weight}kg"
        var sex = "性别 "
        // A null or negative sex shows --. A value of 0 shows 女, and any positive value shows 男.
        if (userInfo.sex == null || userInfo.sex!! < 0) {
            sex+= "--"
        }else{
            sex += if (userInfo.sex == 0) "女" else "男"
        }
        binding.tvSex.text = sex
        binding.tvAge.text = "年龄 ${userInfo.age}"
        // A null sex is sent as -1, while negative values pass through unchanged.
        body.userInformation.sex = userInfo.sex ?: -1
        body.userInformation.height = userInfo.height
        body.userInformation.weight = userInfo.weight
        body.userInformation.birthDate = userInfo.birthDate
    }

    class TagAdapter: BaseDataBindingAdapter<HealthTagBean, ViewDataBinding>(){
        override fun createBinding(inflater: LayoutInflater,parent: ViewGroup,): ViewDataBinding {
            return LayoutCustomRecipesInfoTagItemBinding.inflate(inflater, parent, false)
        }

        override fun convert(holder: BaseViewHolder, item: HealthTagBean) {
            // The cast holds because createBinding inflates this binding type for every row.
            val binding = (holder as DataBindingViewHolder<*>).binding as LayoutCustomRecipesInfoTagItemBinding
            binding.tagText.text = item.name
        }

    }

    companion object{
        @JvmStatic
        fun submitBody(onSubmit: (CustomizedSubmitRequestBody) -> Unit, self: SecondCustomizedRecipesLayout, view: View): Unit {
            onSubmit(self.body)
        }
    }
}
