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
        return binding.statueView
    }

    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)

        StatusBarUtils.setLightStatusBar(this)

        binding.ivClose.clickNoRepeat {
            finish()
        }

        binding.ivConfirm.clickNoRepeat {
            // Sends the body built from the step three layout; the page closes once
            // resultLiveData2 emits.
            viewModel.updateMealHabit(binding.stepThreeLayout.getSubmitBody())
        }

        binding.stepThreeLayout.binding.tvTitleHint.visibility = View.GONE

        AppVmHolder.getAppVM().addCallback { s1, _ ->
            binding.stepThreeLayout.showText(s1.toString())
        }

        // Closes on a successful update without setting a result for the caller.
        viewModel.resultLiveData2.observe(this, Observer {
            finish()
        })


    }


}
