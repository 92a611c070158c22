/*
 * Base screen that inflates its binding from the generic type, draws behind a transparent status
 * bar with a dark overlay view, and gets its view model from the first type argument. In onCreate,
 * the binding is set before the status bar overlay is added and before the view model is created.
 * The loading observers are registered before initViewModel runs. A loading dialog is created on
 * first use and is shown or dismissed when the view model's LiveData fires.
 */
package com.zaldalor.businessbase.base

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zaldalor.businessbase.R
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.getInflater
import com.zaldalor.sanjcore.ext.inflateWithGeneric
import com.blankj.utilcode.util.BarUtils
import app.core2.StatusBarUtils
import app.loading.LoadingDialogHolder
import systembar.SystemBarManager
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : BaseVM, VB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDatabind: VB

    /*
     * 创建loadingDialog
     * */
    val loadingDialog = lazy { LoadingDialogHolder(this) }

    /**
     * Final, so every subclass hides the soft keyboard on each ACTION_DOWN; any exception thrown
     * during dispatch is swallowed and the event is reported as unhandled.
     */
    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this)
            }
            return super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that the animation style is already set when the window is
        // first used.
        window.setWindowAnimations(R.style.AspirinAnimation2)
        super.onCreate(savedInstanceState)
        val statusBarViewId = StatusBarUtils.statusBarViewId
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 实现沉浸式状态栏效果
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // 设置状态栏颜色为透明
        window.statusBarColor = Color.TRANSPARENT
        val rootView = findViewById<ViewGroup>(android.R.id.content)!!
        // 设置ContentFrameLayout属性
        val childCount = rootView.childCount
        // Only changes children that are already in the content frame at this point; views added
        // later by setContentView are left as they are.
        for (i in 0 until childCount) {
            val childView = rootView.getChildAt(i)
            if (childView is ViewGroup) {
                // 让该控件跟随系统窗口的大小变化，Padding值也是系统窗口大小
                childView.fitsSystemWindows = true
                // 当clipToPadding为false时，应用程序可以绘制在Padding区域内。
                childView.clipToPadding = true
            }
        }
        // mDatabind is lateinit and is assigned only here, so subclasses must not read it before
        // calling super.onCreate.
        mDatabind = inflateWithGeneric(this, getInflater())
        setContentView(mDatabind.root)
        val contentView: ViewGroup = findViewById(android.R.id.content)!!
        val customStatusBar = contentView.findViewById<View>(statusBarViewId)
        // Reuses an existing overlay with this id rather than adding a second one, and makes it
        // visible again if it was GONE.
        if (customStatusBar != null) { //防止重复创建
            if (customStatusBar.visibility == View.GONE) {
                customStatusBar.visibility = View.VISIBLE
            }
            // Black with alpha 112 out of 255, which is about 44% opacity.
            customStatusBar.setBackgroundColor(Color.argb(112, 0, 0, 0))
        } else {
            val customStatusBar = View(this)
            // The height comes from the platform dimen status_bar_height and falls back to 0.
            val statusBarHeight =
                resources.getIdentifier("status_bar_height", "dimen", "android")
                    ?.let { resources.getDimensionPixelSize(it) } ?: 0
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
            customStatusBar.layoutParams = lp
            customStatusBar.setBackgroundColor(Color.argb(112, 0, 0, 0))
            customStatusBar.id = statusBarViewId
            contentView.addView(customStatusBar)
        }
        // Takes the first actual type argument of the direct superclass, so the concrete activity
        // must extend BaseActivity directly with concrete types; otherwise the casts throw.
        mViewModel = ViewModelProvider(this)[(javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>]
        observeLoadingChange(savedInstanceState)
        mViewModel.initViewModel()
        // When a subclass supplies a view, its top padding grows by the larger of the status bar
        // height and the notch height; for example, 72px and 90px add 90px.
        getStatusBarView()?.let {
            var statusBarHeight = 0
            val systemBarManager = SystemBarManager.getInstance()
            // The notch screen is set up once on the shared SystemBarManager and reused
            // afterwards.
            if (systemBarManager.notchScreen == null) {
                systemBarManager.initNotchScreen()
            }
            val notchScreen = systemBarManager.notchScreen
            if (notchScreen != null) {
                statusBarHeight = notchScreen.getNotchHeight(window)
            }
            val newHeight = BarUtils.getStatusBarHeight().coerceAtLeast(statusBarHeight)
            it.setPadding(it.paddingLeft, it.paddingTop + newHeight, it.paddingRight, it.paddingBottom)
        }
    }

    /**
     * Hook method; the default null skips the padding step.
     */
    open fun getStatusBarView(): View? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading value here creates the dialog holder even if no dialog was ever shown.
        loadingDialog.value.dismiss()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.onResume()
    }

    /*创建liveData观察者*/
    open fun observeLoadingChange(savedInstanceState: Bundle?) {
        /*显示弹窗*/
        mViewModel.loadingChange.showDialog.observe(this) { loadingDialog.value.show() }
        /*隐藏弹窗*/
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        // Lets the view model trigger navigation by posting an Intent, which is delivered only
        // while this activity's lifecycle is active.
        mViewModel.loadingChange.startActivity.observe(this) { intent -> startActivity(intent) }
    }

    fun showLoading(message: String = "请求网络中...") {
        loadingDialog.value.show(message)
    }

    fun dismissLoading() {
        loadingDialog.value.dismiss()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
