/*
 * Lets a logged-in user edit profile fields and health tags, then save them in one request. On
 * start, the view model loads user info and tag groups, and each result is routed to
 * UserInfoCallback with a selector number. Tag choices come back through onActivityResult and are
 * resolved against the loaded groups into selectedTags. Their codes are mirrored into
 * saveAccountParam.healthTagList. The finish button merges the step-one fields into that same
 * param before saving.
 */
package com.evtalio.ai.feature.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.businessbase.base.BaseDataBindingAdapter
import com.zaldalor.businessbase.data.bean.SaveAccountParam
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.LayoutUserInfoTagItemBinding
import com.evtalio.ai.databinding.LoginUserInfoActivityBinding
import app.core2.StatusBarUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.zaldalor.businessbase.util.CacheUtil
import files.FileUtils as FilePathUtils

class UserInfoActivity :
    BaseActivity<UserInfoVM, LoginUserInfoActivityBinding>() {

    private val tagAdapter by lazy {
        TagAdapter()
    }

    /**
     * Every change to this list is followed by rebuilding saveAccountParam.healthTagList from it,
     * which keeps the two in step.
     */
    val selectedTags by lazy { mutableListOf<HealthTagBean>() }

    /**
     * Holds the request for the screen's lifetime. Tags are written on each selection or delete,
     * and profile fields only when finish is pressed.
     */
    val saveAccountParam by lazy { SaveAccountParam() }

    /**
     * Scans every group for each code, in the order of the codes. Unknown codes are dropped, and a
     * code found in two groups is added twice. Example: codes [a, b], with a in the first group
     * and b in the second, gives selectedTags [a, b] and healthTagList [a, b].
     */
    fun selectTagsByCodes(codes: List<String>?) {
        // Returns without touching the current selection if the tag groups have not loaded yet or
        // either list is empty.
        val tagGroups = mViewModel.tagGroupsLiveData.value ?: return
        val tagNames = codes ?: return
        if(tagNames.isEmpty() || tagGroups.isEmpty()) return
        selectedTags.clear()
        tagNames.forEach { name ->
            tagGroups.forEach { group ->
                val tag = group.tags.find { it.code == name }
                if (tag != null) {
                    selectedTags.add(tag)
                }
            }
        }
        tagAdapter.setList(selectedTags)

        // 重新构建tagCodes列表
        saveAccountParam.healthTagList = selectedTags.map { it.code }.toMutableList()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10002 -> {
                    data?.let {
                        // Converts the returned Uri to a file path and hands it to the view
                        // model's upLoadPdfFile.
                        val path = FilePathUtils.getFileAbsolutePath(this, it.data)
                        mViewModel.upLoadPdfFile(path)
                    }
                }
                3002 -> {
                    // 处理标签选择结果
                    val selectedTagNames = data?.getStringArrayListExtra("tagCodes")
                    // An empty or missing list keeps the previous selection instead of clearing
                    // it.
                    if (!selectedTagNames.isNullOrEmpty()) {
                        selectTagsByCodes(selectedTagNames)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Goes through finish, so back uses the same slide-down exit as the close button.
        finish()
    }

    override fun getStatusBarView(): View = mDatabind.statueView

    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)
        StatusBarUtils.setLightStatusBar(this)
        with(mDatabind){
            ivClose.clickNoRepeat {
                finish()
            }
            ivFinish.clickNoRepeat {
                // The step-one rows' edits replace the fields the user info filled; the tags stay.
                val stepOneParam = stepOneLayout.getSaveAccountParam()
                saveAccountParam.nickname = stepOneParam.nickname
                saveAccountParam.sex = stepOneParam.sex
                saveAccountParam.weight = stepOneParam.weight
                saveAccountParam.height = stepOneParam.height
                saveAccountParam.birthDate = stepOneParam.birthDate
                // The screen closes only in the success callback. The view model ignores failures,
                // so a failed save leaves the screen open with the edits intact.
                mViewModel.saveAccount(saveAccountParam) {
                    finish()
                }
            }
            stepOneLayout.apply {
                binding.tvNameTitle.visibility = View.VISIBLE
                binding.cnName.visibility = View.VISIBLE
                setTitleHint("")
            }
            stepTwoLayout.apply {
                // UserInfoVM extends UploadPdfVM, so the same view model backs this section.
                uploadPdfVM = mViewModel
                setTitleHint("")
                binding.rvGroup.visibility = View.GONE
            }
            // flexbox options, set through the library's int constants
            val layoutManager = FlexboxLayoutManager(this@UserInfoActivity).apply {
                setFlexWrap(1)
                setFlexDirection(0)
                setAlignItems(0)
            }
            rvTag.layoutManager = layoutManager
            rvTag.adapter = tagAdapter
            // Each source gets its own selector number: 1 for this click, 2 for user info, 3 for
            // tag groups and 4 for the result signal.
            flAdd.clickNoRepeat(action = UserInfoCallback(this@UserInfoActivity, 1))

            mViewModel.userInfoLiveData.observe(this@UserInfoActivity) {
                UserInfoCallback(this@UserInfoActivity, 2).invoke(it)
            }

            mViewModel.tagGroupsLiveData.observe(this@UserInfoActivity){
                UserInfoCallback(this@UserInfoActivity, 3).invoke(it)
            }

            mViewModel.resultLiveData.observe(this@UserInfoActivity) {
                UserInfoCallback(this@UserInfoActivity, 4).invoke(it)
            }
        }

    }

    /**
     * It is an inner class so its delete buttons can edit the activity's selectedTags and
     * saveAccountParam.
     */
    inner class TagAdapter : BaseDataBindingAdapter<HealthTagBean, LayoutUserInfoTagItemBinding>() {
        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): LayoutUserInfoTagItemBinding {
            return LayoutUserInfoTagItemBinding.inflate(inflater,parent, false)
        }

        override fun convert(holder: BaseViewHolder, item: HealthTagBean) {
            // Assumes the base adapter creates DataBindingViewHolder instances. Any other holder
            // type would throw here.
            holder as BaseDataBindingAdapter.DataBindingViewHolder<*>
            val binding = holder.binding as LayoutUserInfoTagItemBinding
            binding.tagText.text = item.name
            // Every displayed chip is a chosen tag, so all of them render as selected.
            binding.tagText.isSelected = true
            binding.deleteButton.clickNoRepeat {
                // Removes the tag, redraws the list and rebuilds the codes, the same way
                // selectTagsByCodes does.
                selectedTags.remove(item)
                setList(selectedTags)
                saveAccountParam.healthTagList = selectedTags.map { it.code }.toMutableList()
            }
        }
    }

    object Launcher {

        fun launch(
        ) {
            // Users who are not logged in are sent to the login page instead.
            if (CacheUtil.isLogin()) {
                ActivityUtils.startActivity(
                    Intent(
                        Utils.getApp(),
                        UserInfoActivity::class.java
                    )
                )
                // This slide-up entry pairs with the slide-down exit in finish.
                ActivityUtils.getTopActivity()
                    .overridePendingTransition(R.anim.slide_up, 0)
            } else {
                LoginHelper.openLoginPage()
            }
        }
    }
}
