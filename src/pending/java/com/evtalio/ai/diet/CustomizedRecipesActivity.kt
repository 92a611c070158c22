package com.evtalio.ai.diet

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.businessbase.base.EventVMHolder
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.databinding.CustomizedRecipesActivityBinding
import app.core2.StatusBarUtils

class CustomizedRecipesActivity: BaseActivity<CustomizedRecipesVM, CustomizedRecipesActivityBinding>() {

    var text: String = ""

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
        return binding.statueView
    }



    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)

        StatusBarUtils.setLightStatusBar(this)
        // Without the extra, the first layout is shown.
        var isFirst = true
        if(intent != null){
            isFirst = intent.getBooleanExtra("isFirst", true)
        }

        binding.ivClose.clickNoRepeat {
            finish()
        }

        // step 1 switches to the second layout, step 2 closes the page
        val click = { step: Int ->
            if (step == 1) {
                binding.firstCustomLayout.visibility = View.GONE
                binding.secondCustomLayout.visibility = View.VISIBLE
            } else {
                finish()
            }
        }

        binding.firstCustomLayout.run {
            binding.ivNextStep.clickNoRepeat {
                click(1)
            }
        }


        binding.secondCustomLayout.run {
            binding.ivFinish.clickNoRepeat {
                click(2)
            }
        }



        binding.ivBackground.clickNoRepeat {
            finish()
        }

        // Exactly one of the two layouts is visible at start.
        binding.firstCustomLayout.visibility = if (isFirst) View.VISIBLE else View.GONE
        binding.secondCustomLayout.visibility = if (isFirst) View.GONE else View.VISIBLE

        // Only the layout visible here receives AppVM text; switching with click(1) does not move
        // these listeners.
        if (binding.firstCustomLayout.visibility == View.VISIBLE) {
            val firstLayout = binding.firstCustomLayout
            AppVmHolder.getAppVM().addListener { firstLayout.showText(it.toString()) }
            AppVmHolder.getAppVM().addCallback { s1, _ -> firstLayout.showText(s1.toString()) }

        }else{
            val secondLayout = binding.secondCustomLayout
            AppVmHolder.getAppVM().addListener { secondLayout.showText(it.toString()) }
            AppVmHolder.getAppVM().addCallback { s1, _ -> secondLayout.showText(s1.toString()) }
        }

        viewModel.queryHealthTagTipList()
        viewModel.healthTagTipsLiveData.observe(this, Observer {
            text = it.toString()
        })



        // Always writes to the first layout, even while it is hidden.
        EventVMHolder.getEventVM().eventLiveData.observe(this, Observer {
            binding.firstCustomLayout.showText(it.toString())
        })


        // Any emission counts as success: the caller gets RESULT_OK and the page closes.
        viewModel.resultLiveData2.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })


    }



}
