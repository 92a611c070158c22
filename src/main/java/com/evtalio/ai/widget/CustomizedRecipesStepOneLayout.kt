/*
 * Collects a user's birth date, sex, height, weight and name for a profile step. bindUserInfo
 * fills the stored fields and display views from a UserInfo. The four option rows open dialogs
 * through StepOneDialogClickListener with indexes 0 to 3. The results are read back either into
 * the same UserInfo through getEditInfo or into a new SaveAccountParam.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.recipe.listener.StepOneDialogClickListener
import com.zaldalor.businessbase.data.bean.SaveAccountParam
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.zaldalor.sanjcore.ext.getInflater
import com.evtalio.ai.databinding.HomeCustomeizedRecipesStepOneLayoutBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import com.blankj.utilcode.util.TimeUtils

class CustomizedRecipesStepOneLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val binding = HomeCustomeizedRecipesStepOneLayoutBinding.inflate(getInflater(), this, true)
    var userInfo: UserInfo? = null
    var birthDate: String? = null
    /**
     * -1 means no sex has been chosen. bindUserInfo replaces it when the UserInfo carries a value.
     */
    var sex: Int = -1
    var height: String? = null
    var weight: String? = null

    init {
        orientation = LinearLayout.VERTICAL
        binding.cnBirthday.clickNoRepeat(action = { StepOneDialogClickListener(this, context, binding, 0).invoke(it) })
        binding.cnHeight.clickNoRepeat(action = { StepOneDialogClickListener(this, context, binding, 1).invoke(it) })
        binding.cnWeight.clickNoRepeat(action = { StepOneDialogClickListener(this, context, binding, 2).invoke(it) })
        binding.cnSex.clickNoRepeat(action = { StepOneDialogClickListener(this, context, binding, 3).invoke(it) })
    }

    fun bindUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
        userInfo?.userName?.let {
            binding.etName.setText(it)
        }
        // birthDate keeps the raw string even when parsing fails, and in that case the birthday
        // text is left unchanged. For example, 1990-05-03 is shown as 1990年05月03日.
        userInfo?.birthDate?.takeIf { it.isNotEmpty() }?.let {
            birthDate = it
            // Per-thread cached formatter for the stored date pattern
            val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            val date: Date? = try {
                format.parse(it)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            date?.let { d -> binding.tvBirthday.text = TimeUtils.date2String(d, "yyyy年MM月dd日") }
        }
        userInfo?.height?.takeIf { it.isNotEmpty() }?.let {
            height = it
            binding.tvHeight.text = "${it}cm"
        }
        userInfo?.weight?.takeIf { it.isNotEmpty() }?.let {
            weight = it
            binding.tvWeight.text = "${it}kg"
        }
        userInfo?.sex?.let {
            sex = it
            // Only 1 shows as male; any other value shows as female.
            binding.tvSex.text = if (it == 1) "男" else "女"
        }
    }

    /**
     * Writes this step's fields back into the bound UserInfo and returns it. The !! throws if no
     * UserInfo was bound.
     */
    fun getEditInfo(): UserInfo {
        userInfo?.sex = sex
        userInfo?.height = height
        userInfo?.weight = weight
        userInfo?.birthDate = birthDate
        return userInfo!!
    }

    fun getSaveAccountParam() : SaveAccountParam {
        // The name is taken from the edit text as typed, not from userInfo.
        val name = binding.etName.text.toString()
        val sex = sex
        val height = height
        val weight = weight
        return SaveAccountParam(birthDate, sex, name, height, weight)
    }

    fun setTitleHint(hint: String) {
        binding.tvTitleHint.text = hint
        // An empty hint hides the view instead of leaving blank space.
        binding.tvTitleHint.visibility = if (hint.isNotEmpty()) View.VISIBLE else View.GONE
    }

}
