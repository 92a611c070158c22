package com.evtalio.ai.diet

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.businessbase.base.eventViewModel
import com.evtalio.ai.widget.FirstCustomizedRecipesLayout
import app.recipe.listener.FirstRecipesActionListener
import com.evtalio.ai.widget.SecondCustomizedRecipesLayout
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.databinding.CustomizedRecipesActivityBinding
import app.core2.StatusBarUtils

class CustomizedRecipesActivity: BaseActivity<CustomizedRecipesVM, CustomizedRecipesActivityBinding>() {

    var text: String = ""

    /** traceId of the plan being generated; a confirmed exit deletes it. */
    var currentAnnaglyphId: String = ""

    /**
     * No enter animation; the page slides down on close.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }



    /**
     * Back press is ignored; the page closes only through the close button, a background tap, the
     * finish button or a returned result.
     */
    override fun onBackPressed() {

    }


    override fun getStatusBarView(): View {
        return mDatabind.statueView
    }



    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)

        StatusBarUtils.setLightStatusBar(this)
        // Without the extra, the first layout is shown.
        var isFirst = true
        if(intent != null){
            isFirst = intent.getBooleanExtra("isFirst", true)
        }

        // While the plan is being generated, closing asks first (and deletes it on exit).
        mDatabind.ivClose.clickNoRepeat(action = CustomizedRecipesActionHandler(mDatabind, this, 1))

        // The last step of either layout submits the body the layout filled.
        val submit = CustomizedRecipesActionHandler(this, mDatabind)

        mDatabind.firstCustomLayout.run {
            binding.ivNextStep.clickNoRepeat {
                FirstCustomizedRecipesLayout.onNextStepClicked(this, submit, it)
            }
        }


        mDatabind.secondCustomLayout.run {
            binding.ivFinish.clickNoRepeat {
                SecondCustomizedRecipesLayout.submitBody(submit, this, it)
            }
        }



        mDatabind.ivBackground.clickNoRepeat {
            finish()
        }

        // Exactly one of the two layouts is visible at start.
        mDatabind.firstCustomLayout.visibility = if (isFirst) View.VISIBLE else View.GONE
        mDatabind.secondCustomLayout.visibility = if (isFirst) View.GONE else View.VISIBLE

        // Only the layout visible here is filled with the user's info (and, for the second, meal
        // habits).
        if (mDatabind.firstCustomLayout.visibility == View.VISIBLE) {
            val firstLayout = mDatabind.firstCustomLayout
            AppVmHolder.getAppVm().getUserInfo { firstLayout.userInfo = it; firstLayout.bindBodyInfo(it); firstLayout.bindHealthTags(it) }
            AppVmHolder.getAppVm().getMealHabitBean { FirstRecipesActionListener(firstLayout, 5).invoke(it) }

        }else{
            val secondLayout = mDatabind.secondCustomLayout
            AppVmHolder.getAppVm().getUserInfo { secondLayout.userInfo = it; secondLayout.bindBodyInfo(it); secondLayout.bindHealthTags(it); secondLayout.bindCustomizedDays(it) }
            AppVmHolder.getAppVm().getMealHabitBean { secondLayout.mealHabit = it; secondLayout.bindMealHabit(it) }
        }

        mViewModel.queryHealthTagTipList()
        mViewModel.healthTagTipsLiveData.observe(this, Observer {
            text = it.toString()
        })



        // Edits made on the info edit page come back to the visible step.
        eventViewModel.customizedRecipesEdit.observe(this, Observer { CustomizedRecipesResultHandler(this, 3).invoke(it) })


        // The polled plan opens the result page (an empty one closes with a message).
        mViewModel.resultLiveData2.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            CustomizedRecipesResultHandler(this, 4).invoke(it)
        })


    }



}
