/*
 * Hosts two child fragments behind a two-tab header and swaps between them. Tab clicks go through
 * handleTabClickItem, which ignores the already active tab, calls switchFragment, then updates the
 * tab image and the top background. switchFragment looks up children by a tag built from
 * FRAGMENT_TAG plus the tab index and creates each only once. It hides the previous child and caps
 * it at STARTED, so only the visible child is resumed. An AppEvents value also drives the top
 * background image.
 */
package com.evtalio.ai.diet

import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.zaldalor.businessbase.base.AppEvents
import com.zaldalor.businessbase.base.BaseFragment
import com.zaldalor.sanjcore.base.viewmodel.BaseViewModel
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.R
import com.evtalio.ai.databinding.DietFragmentBinding
import com.blankj.utilcode.util.SizeUtils

@StabilityInferred(parameters = 0)
class DietFragment : BaseFragment<BaseViewModel, DietFragmentBinding>() {

    /**
     * -1 matches no tab index, so the first handleTabClickItem call is never skipped, and no
     * fragment is registered under that tag to hide.
     */
    private var mCurrentFragmentType = -1

    override fun getStatusBarPaddingView() = mDatabind.e

    override fun initView(savedInstanceState: Bundle?) {
        //加一个offset
        mDatabind.e.layoutParams = (mDatabind.e.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The view's height becomes 20dp plus the status bar padding.
            height = SizeUtils.dp2px(20f) + getStatusPadding()
        }

        mDatabind.d.clickNoRepeat {
            handleTabClickItem(ANALYSE_TAB_INDEX)
        }

        mDatabind.a.clickNoRepeat {
            handleTabClickItem(HISTORY_TAB_INDEX)
        }

        handleTabClickItem(ANALYSE_TAB_INDEX)

        AppEvents.getInstance().analyseChangedTopBg.observe(this) {
            setTopBg(it)
        }
    }

    private fun handleTabClickItem(type: Int) {
        // Returning early avoids committing a transaction for the tab already shown.
        if (mCurrentFragmentType == type) {
            return
        }
        switchFragment(type)

        // This reads mCurrentFragmentType after switchFragment, which updates it only if the
        // transaction code did not throw.
        mDatabind.c.setImageResource(
            if (mCurrentFragmentType == ANALYSE_TAB_INDEX) {
                // The analyse tab restores the last posted background state, or false if nothing
                // was posted yet.
                setTopBg(AppEvents.getInstance().analyseChangedTopBg.value ?: false)
                R.drawable.home_analyse_tab_icon
            } else {
                setTopBg(false)
                R.drawable.home_analyse_tab2_icon
            }
        )
    }

    private fun setTopBg(isSelected: Boolean) {
        // The view's selected flag also records which image is shown, so an unchanged value skips
        // reloading the drawable.
        if (mDatabind.b.isSelected == isSelected) {
            return
        }
        mDatabind.b.isSelected = isSelected
        mDatabind.b.setImageResource(
            if (isSelected) {
                R.drawable.home_record_top_bg_2
            } else {
                R.drawable.home_record_top_bg
            }
        )
    }

    private fun switchFragment(type: Int) {
        try {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            val showFragment = findFragmentByType(type)
            // This is looked up before mCurrentFragmentType changes, so it finds the outgoing
            // tab's fragment.
            val hideFragment = findFragmentByType(mCurrentFragmentType)
            hideFragment?.let {
                fragmentTransaction.setMaxLifecycle(
                    it,
                    Lifecycle.State.STARTED
                ).hide(it)
            }
            // A fragment already registered under the tag is reused instead of adding a second
            // copy.
            if (showFragment == null) {
                val fragment = createFragment(type)
                fragmentTransaction.add(
                    R.id.fl_content,
                    fragment,
                    "$FRAGMENT_TAG$type"
                ).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitAllowingStateLoss()
            } else {
                fragmentTransaction.show(showFragment).setMaxLifecycle(
                    showFragment, Lifecycle.State.RESUMED
                ).commitAllowingStateLoss()
            }
            mCurrentFragmentType = type
        } catch (e: Exception) {
            // The exception is only printed. mCurrentFragmentType keeps its old value, so clicking
            // the same tab again retries the switch.
            e.printStackTrace()
        }
    }


    private fun createFragment(type: Int): Fragment {
        // Any type other than ANALYSE_TAB_INDEX gets HistoryFragmentOld.
        return if (type == ANALYSE_TAB_INDEX) AnalyseFragment() else HistoryFragmentOld()
    }

    private fun findFragmentByType(type: Int): Fragment? {
        return childFragmentManager.findFragmentByTag("$FRAGMENT_TAG$type")
    }

    companion object {
        private const val ANALYSE_TAB_INDEX = 0
        private const val HISTORY_TAB_INDEX = 1

        private const val FRAGMENT_TAG = "slowing_diet_fragment_"
    }

}
