/*
 * Collects a logged-in user's profile and health tags and saves them. Values from the two step
 * layouts and the chosen tag codes are copied into one lazily created SaveAccountParam, which goes
 * to the view model's save; the activity finishes from that call's callback. Chosen tags live in
 * one mutable list that the inner TagAdapter shows in a flexbox list. The tag picker's result
 * rebuilds that list, and each item's delete button shrinks it, with healthTagList on the param
 * refreshed after each change.
 */
package com.evtalio.ai.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.google.android.flexbox.FlexboxLayoutManager
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.businessbase.base.BaseDataBindingAdapter
import com.zaldalor.businessbase.data.bean.SaveAccountParam
import com.zaldalor.businessbase.util.CacheUtil
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.LayoutUserInfoTagItemBinding
import com.evtalio.ai.databinding.LoginUserInfoActivityBinding

import files.FileUtils as FileUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ToastUtils

import app.core2.StatusBarUtils

class UserInfoActivity :
    BaseActivity<UserInfoViewModel, LoginUserInfoActivityBinding>() {

    /**
     * Lazy so that setup and the delete handler in TagAdapter both reach the same adapter instance
     * through value.
     */
    val mTagAdapter = lazy { TagAdapter() }
    /**
     * The one selection list, read and changed only through getTagList(); after each change the
     * adapter is given it again with setList.
     */
    private val mTagList = lazy { mutableListOf<HealthTagBean>() }

    private val mSaveAccountParam = lazy { SaveAccountParam() }

    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)
        StatusBarUtils.setLightStatusBar(this)

        mDatabind.ivClose.clickNoRepeat {
            finish()
        }

        mDatabind.ivFinish.clickNoRepeat {
            // Step one's fields are copied one by one, but the tag codes are taken fresh from the
            // current tag list, so removals made after the last picker result are included.
            val stepOneParam = mDatabind.stepOneLayout.getSaveAccountParam()
            getSaveAccountParam().nickname = stepOneParam.nickname
            getSaveAccountParam().sex = stepOneParam.sex
            getSaveAccountParam().weight = stepOneParam.weight
            getSaveAccountParam().height = stepOneParam.height
            getSaveAccountParam().birthDate = stepOneParam.birthDate
            getSaveAccountParam().healthTagList = getTagList().map { it.code }
            getSaveAccountParam().healthTagDesc =
                mDatabind.stepTwoLayout.getSaveAccountParam().healthTagDesc

            // The activity closes only when save invokes this callback.
            mViewModel.save(getSaveAccountParam()) {
                finish()
            }
        }
        // Step one is shown with its name field, and step two's group list is hidden, so only its
        // description is used here.
        mDatabind.stepOneLayout.binding.tvNameTitle.setVisibility(View.VISIBLE)
        mDatabind.stepOneLayout.binding.cnName.setVisibility(View.VISIBLE)
        mDatabind.stepOneLayout.setTitleHint("")

        mDatabind.stepTwoLayout.setTitleHint("")
        mDatabind.stepTwoLayout.binding.rvGroup.setVisibility(View.GONE)

        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.setFlexWrap(1)
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setAlignItems(0)
        flexboxLayoutManager.setJustifyContent(0)
        mDatabind.rvTag.layoutManager = flexboxLayoutManager

        mDatabind.rvTag.adapter = mTagAdapter.value

        mDatabind.flAdd.clickNoRepeat {
            // 3002: request code handled in onActivityResult
            AddUserHealthTagActivity.launch(getTagList().map { it.code }.toMutableList(), 3002)
        }

        mViewModel.userInfo.observe(this) {
            mDatabind.stepOneLayout.bindUserInfo(it)
        }

        mViewModel.healthTags.observe(this) {

        }

        mViewModel.pdfResult.observe(this) {
            ToastUtils.showShort("上传成功")
        }
    }

    /**
     * Replaces the selection with the tags matching the codes, in code order and then group order.
     * If either input is null or empty, it returns first and the old selection stays. Example:
     * codes [a, b], group 1 holds a, group 2 holds a and b, giving [a from 1, a from 2, b from 2].
     */
    fun applySelectedTags(codes: List<String>?) {
        val tags = mViewModel.healthTags.value
        if (codes.isNullOrEmpty() || tags.isNullOrEmpty()) {
            return
        }
        getTagList().clear()
        for (code in codes) {
            // every group may contribute its first tag with this code
            for (group in tags) {
                val tag = group.tags.find { it.code == code }
                if (tag != null) {
                    getTagList().add(tag)
                }
            }
        }
        mTagAdapter.value.setList(getTagList())
        // The param is updated here as well, so a later save sees the picker's choice even before
        // the finish button is pressed.
        getSaveAccountParam().healthTagList = getTagList().map { it.code }.toList()
    }

    /**
     * Back presses also route here, so every close plays the slide_down exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    inner class TagAdapter :
        BaseDataBindingAdapter<HealthTagBean, ViewDataBinding>() {
        override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ViewDataBinding {
            return LayoutUserInfoTagItemBinding.inflate(inflater, parent, false)
        }

        /**
         * Every bound tag is drawn as selected.
         */
        override fun convert(holder: BaseViewHolder, item: HealthTagBean) {
            (holder.dataBinding as LayoutUserInfoTagItemBinding).tagText.text = item.name
            (holder.dataBinding as LayoutUserInfoTagItemBinding).tagText.isSelected = true

            (holder.dataBinding as LayoutUserInfoTagItemBinding).deleteButton.clickNoRepeat {
                // remove drops only the first element equal to item, so if equal tags came from
                // two groups, one stays in the list.
                getTagList().remove(item)
                getSaveAccountParam().healthTagList = getTagList().map { it.code }
                mTagAdapter.value.setList(getTagList())
            }
        }
    }

    override fun getStatusBarView(): View = mDatabind.statueView

    fun getSaveAccountParam(): SaveAccountParam = mSaveAccountParam.value

    fun getTagList(): MutableList<HealthTagBean> = mTagList.value

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 10002 uploads the returned file by its path, and pdfResult shows a toast when the
        // upload result arrives. A 3002 result with no codes leaves the selection as it is.
        if (resultCode == RESULT_OK && requestCode == 10002 && data != null) {
            mViewModel.upLoadPdfFile(FileUtil.getFileAbsolutePath(this, data.data))
        } else if (resultCode == RESULT_OK && requestCode == 3002) {
            val codes = data?.getStringArrayListExtra("tagCodes")
            if (!codes.isNullOrEmpty()) {
                applySelectedTags(codes)
            }
        }
    }

    /**
     * Calls finish directly instead of the superclass, so the custom exit animation always runs.
     */
    override fun onBackPressed() {
        finish()
    }

    object Launcher {

        fun launch(
        ) {
            // A user who is not logged in is sent to the login flow and never reaches this screen.
            // Otherwise the activity starts from the app context, and slide_up is applied to
            // whatever activity is on top right after the start call.
            if (CacheUtil.isLogin()) {
                ActivityUtils.startActivity(
                    Intent(
                        Utils.getApp(),
                        UserInfoActivity::class.java
                    )
                )
                ActivityUtils.getTopActivity()
                    .overridePendingTransition(R.anim.slide_up, 0)
            } else {
                LoginLoadingActivity.start()
            }
        }
    }
}

/** The item binding that a DataBindingViewHolder keeps. */
private val BaseViewHolder.dataBinding: ViewDataBinding get() = (this as BaseDataBindingAdapter.DataBindingViewHolder<*>).binding
