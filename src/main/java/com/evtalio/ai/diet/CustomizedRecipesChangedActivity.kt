package com.evtalio.ai.diet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.databinding.CustomizedRecipesChangedActivityBinding
import app.core2.StatusBarUtils

class CustomizedRecipesChangedActivity : BaseActivity<CustomizedRecipesChangedVM, CustomizedRecipesChangedActivityBinding>() {

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }



    override fun getStatusBarView(): View {
        return mDatabind.statueView
    }

    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)

        StatusBarUtils.setLightStatusBar(this)

        mDatabind.ivClose.clickNoRepeat {
            finish()
        }

        // Sends the body built from the step three layout, then polls the new plan; the page
        // closes once resultLiveData2 emits.
        mDatabind.ivConfirm.clickNoRepeat(action = CustomizedRecipesCallbackHandler(0, this, mDatabind))

        mDatabind.stepThreeLayout.binding.tvTitle.visibility = View.GONE

        // The layout starts from the user's stored meal habits.
        AppVmHolder.getAppVm().getMealHabitBean(CustomizedRecipesChangedHandler(this, 1))

        // The polled plan goes back to the caller as the RESULT_OK data; an empty one just closes.
        mViewModel.resultLiveData2.observe(this, Observer { CustomizedRecipesChangedHandler(this, 2).invoke(it) })


    }


}
