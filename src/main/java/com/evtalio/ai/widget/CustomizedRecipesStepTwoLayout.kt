/*
 * Shows health tags grouped into sections, lets the user toggle them, and collects the choices
 * along with free-text input for saving. The selection lives in one map of tag codes. The nested
 * adapters read that map while binding rows and write to it on clicks. applySelectedTags and
 * bindUserInfo reset the map, and getEditInfo and getSaveAccountParam read it back together with
 * the text of etContent. updateAnalyseDialog moves a single analysis dialog through its screens by
 * status code.
 */
package com.evtalio.ai.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldalor.businessbase.base.BaseDataBindingAdapter
import com.zaldalor.businessbase.data.bean.SaveAccountParam
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.zaldalor.sanjcore.ext.getInflater
import com.evtalio.ai.databinding.HomeCustomizedRecipesStepTwoGroupBinding
import com.evtalio.ai.databinding.HomeCustomizedRecipesStepTwoLayoutBinding
import com.evtalio.ai.databinding.HomeCustomizedRecipesTagLayoutBinding
import com.evtalio.ai.dialog.SelectPdfAnalyaseDialog
import com.evtalio.ai.feature.login.HealthTagBean
import com.evtalio.ai.feature.login.HealthTagGroupBean
import com.evtalio.ai.feature.login.UploadPdfVM
import com.evtalio.ai.feature.photo.CallbackDispatcher
import app.core2.UserCache
import app.recipe.listener.CustomizedStepCallback

@SuppressLint("ClickableViewAccessibility")
class CustomizedRecipesStepTwoLayout : CustomizedRecipesStepAudioInputLayout {

    var uploadPdfVM: UploadPdfVM? = null
    /**
     * Holds the one analysis dialog shown at a time. Null means none is open, and
     * updateAnalyseDialog sets it back to null whenever it dismisses.
     */
    var analyseDialog: SelectPdfAnalyaseDialog? = null
    var userInfo: UserInfo? = null


    val binding: HomeCustomizedRecipesStepTwoLayoutBinding
    private val adapter: GroupAdapter by lazy {
        GroupAdapter()
    }

    constructor(context: Context) : this(context, null)

    /**
     * Selected tag codes, each mapped to itself so the map acts as a set. Adding a code twice
     * keeps one entry, and lookups by code decide which tags render as selected.
     */
    private val selectTags: MutableMap<String, String> by lazy {
        mutableMapOf()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = HomeCustomizedRecipesStepTwoLayoutBinding.inflate(getInflater(), this, true)
        orientation = VERTICAL
        binding.apply {
            val llm = LinearLayoutManager(context)
            rvGroup.layoutManager = llm
            rvGroup.adapter = adapter


            this@CustomizedRecipesStepTwoLayout.setupInput(
                ivSwitch,
                llPressAudio,
                tvAudio,
                etContent,
                tvContentNum
            )
            llUploadPdf.clickNoRepeat {
                CallbackDispatcher(12, context, this@CustomizedRecipesStepTwoLayout).invoke(it)
            }
        }
    }

    /**
     * Writes the current selection and description into userInfo in place and returns that same
     * object. userInfo must be non-null, or the final !! throws a NullPointerException.
     */
    fun getEditInfo(): UserInfo {
        userInfo?.healthTagList = selectTags.keys.toList()
        userInfo?.healthTagDesc = binding.etContent.text.toString()
        return userInfo!!
    }

    /**
     * Builds a new parameter object from the same two sources as getEditInfo without touching
     * userInfo. The list follows the map's insertion order.
     */
    fun getSaveAccountParam(): SaveAccountParam {
        return SaveAccountParam(
            healthTagList = selectTags.keys.toList(),
            healthTagDesc = binding.etContent.text.toString(),
        )
    }

    /**
     * Resets the selection before showing groupTags, and a non-empty preSelected wins over the
     * cached user's tags. For example, preSelected ["a"] with cached tags ["b"] selects only "a",
     * while a null or empty preSelected selects "b".
     */
    fun applySelectedTags(groupTags: List<HealthTagGroupBean>, preSelected: List<String>?) {
        selectTags.clear()
        val u = UserCache.getUserInfo()

        if (!preSelected.isNullOrEmpty()) {
            preSelected.forEach {
                selectTags[it] = it
            }
        } else if (u != null) {
            u.healthTagList?.forEach {
                selectTags[it] = it
            }
        }
        // The description always comes from the cached user, and the text is left unchanged when
        // the cache has none.
        u?.healthTagDesc?.let {
            binding.etContent.setText(it)
        }
        adapter.setList(groupTags)
    }

    /**
     * Replaces the selection with info's tags but keeps the groups. A null info or tag list leaves
     * nothing selected.
     */
    fun bindUserInfo(info: UserInfo?) {
        selectTags.clear()
        info?.healthTagList?.forEach {
            selectTags[it] = it
        }
        // Rebinding every group row calls setList on its inner tag adapter, so each tag's selected
        // state is recomputed from the new map.
        adapter.notifyDataSetChanged()
        info?.healthTagDesc?.let {
            binding.etContent.setText(it)
        }
    }


    /**
     * Status 0 opens the dialog once, 2 shows the uploading animation, and 3 shows the result, or
     * closes the dialog when the result is null or empty. Any other value closes it. Statuses 2
     * and 3 do nothing if no dialog is open.
     */
    fun updateAnalyseDialog(status: Int, result: String?) {
        when (status) {
            0 -> {
                if (analyseDialog == null) {
                    val dialog = SelectPdfAnalyaseDialog()
                    dialog.viewModel = CustomizedStepCallback(this, 1)
                    analyseDialog = dialog
                    // The cast requires this view's context to be a FragmentActivity; any other
                    // context throws ClassCastException here.
                    val activity = context as FragmentActivity
                    dialog.show(
                        activity.supportFragmentManager, "SelectPdfAnalyaseDialog"
                    )
                }
            }

            2 -> analyseDialog?.let { dialog ->
                dialog.binding?.llResult?.visibility = View.GONE
                dialog.binding?.lottieAnim?.playAnimation()
                dialog.binding?.llUploading?.visibility = View.VISIBLE
            }

            3 -> {
                if (result.isNullOrEmpty()) {
                    analyseDialog?.dismissAllowingStateLoss()
                    analyseDialog = null
                } else {
                    analyseDialog?.let { dialog ->
                        dialog.binding?.llResult?.visibility = View.GONE
                        dialog.binding?.llUploading?.visibility = View.GONE
                        dialog.binding?.llAnalyse?.visibility = View.VISIBLE
                        dialog.binding?.ivConfirm?.visibility = View.VISIBLE
                        dialog.binding?.lottieAnim?.pauseAnimation()
                        dialog.binding?.etResult?.setText(result)
                    }
                }
            }

            else -> {
                analyseDialog?.dismissAllowingStateLoss()
                analyseDialog = null
            }
        }
    }

    fun setTitleHint(hint: String) {
        binding.tvTitleHint.text = hint
        binding.tvTitleHint.visibility = if (hint.isNotEmpty()) VISIBLE else GONE
    }


    /**
     * Inner so its nested tag adapters can reach selectTags. Each group row gets its own
     * ItemTagAdapter and flexbox manager when the row view is created.
     */
    inner class GroupAdapter : BaseDataBindingAdapter<HealthTagGroupBean, ViewDataBinding>() {
        override fun createBinding(
            inflater: LayoutInflater, parent: ViewGroup
        ): ViewDataBinding {
            HomeCustomizedRecipesStepTwoGroupBinding.inflate(inflater, parent, false).apply {
                tagList.adapter = ItemTagAdapter()
                tagList.layoutManager =
                    FlexboxLayoutManager(context).apply {
                        flexWrap = 1
                        flexDirection = 0
                        alignItems = 0
                    }
                return this
            }
        }

        override fun convert(holder: BaseViewHolder, item: HealthTagGroupBean) {
            // The inner adapter created in createBinding stays with the row when it is reused, and
            // only its list is swapped here.
            with((holder as BaseDataBindingAdapter.DataBindingViewHolder<*>).binding as HomeCustomizedRecipesStepTwoGroupBinding) {
                titleText.text = item.groupName
                (tagList.adapter as? ItemTagAdapter)?.setList(item.tags)
            }
        }
    }

    inner class ItemTagAdapter : BaseDataBindingAdapter<HealthTagBean, ViewDataBinding>() {
        override fun createBinding(
            inflater: LayoutInflater, parent: ViewGroup
        ): ViewDataBinding = HomeCustomizedRecipesTagLayoutBinding.inflate(inflater, parent, false)

        override fun convert(holder: BaseViewHolder, item: HealthTagBean) {
            with((holder as BaseDataBindingAdapter.DataBindingViewHolder<*>).binding as HomeCustomizedRecipesTagLayoutBinding) {
                tagText.text = item.name
                // isSelect is read at bind time, and the click toggles from that value and then
                // rebinds this item, which reads the map again. For example, clicking an
                // unselected tag adds its code and the rebind sets isSelect true, so the next
                // click removes it.
                val isSelect = selectTags.containsKey(item.code)
                tagText.isSelected = isSelect
                tagText.clickNoRepeat {
                    if (isSelect) {
                        selectTags.remove(item.code)
                    } else {
                        selectTags[item.code] = item.code
                    }
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
        }
    }
}
