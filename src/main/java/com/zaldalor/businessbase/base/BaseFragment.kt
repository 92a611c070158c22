/*
 * Gives fragments a shared setup. onCreateView inflates the data binding. onViewCreated then runs
 * a fixed order: it pads the status bar view, builds the view model by reflection, calls initView
 * and hooks the back key. It then binds the view model's loading LiveData to a lazily built
 * loading dialog and ends with initData and initViewModel. Show and hide transactions feed the
 * onPageStart, onPageEnd and view model onResume hooks, as do resume and pause; onResume also
 * schedules a delayed lazyLoadData while isFirst is set.
 */
package com.zaldalor.businessbase.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.inflateWithGeneric
import com.blankj.utilcode.util.BarUtils
import java.lang.reflect.ParameterizedType
import app.loading.LoadingDialogHolder
import systembar.SystemBarManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils

/**
 * Subclasses must supply VM and DB as type arguments. The binding is set in onCreateView and
 * cleared in onDestroyView.
 */
abstract class BaseFragment<VM : BaseVM, DB : ViewDataBinding> : Fragment() {
    private var _binding: DB? = null

    /**
     * Set in onViewCreated before initView runs, so initView and later hooks can use it; reading
     * it earlier throws.
     */
    lateinit var mViewModel: VM

    /**
     * Stays true until the delayed lazy load has run; onViewCreated sets it again, so a recreated
     * view loads again.
     */
    private var isFirst = true
    private var isLazyLoadData = false

    /**
     * Built on first use, which calls requireActivity, so the fragment must be attached when the
     * dialog is first shown or dismissed.
     */
    private val loadingDialog by lazy { LoadingDialogHolder(requireActivity()) }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {

    }

    /**
     * Override to return a view whose existing top padding grows by statusPadding in
     * onViewCreated; null skips the padding.
     */
    open val statusBarPaddingView: View? get() = null

    /**
     * Takes VM from the first type argument of the generic superclass, or from one level higher if
     * the direct superclass has none. Example: for class B : A() with class A :
     * BaseFragment<LoginVM, LoginBinding>(), B's superclass A has no arguments, so A's own
     * superclass supplies LoginVM. If neither level has arguments, a plain BaseVM is used.
     */
    open fun createViewModel(): VM {
        var lastClassName = this.javaClass.genericSuperclass
        if (lastClassName !is ParameterizedType) {
            lastClassName = this.javaClass.superclass.genericSuperclass as? ParameterizedType?
            return if (lastClassName is ParameterizedType) {
                ViewModelProvider(this).get(with(lastClassName) {
                    @Suppress("UNCHECKED_CAST")
                    actualTypeArguments[0] as Class<VM>
                })
            } else {
                @Suppress("UNCHECKED_CAST")
                ViewModelProvider(this).get(BaseVM::class.java) as VM
            }
        } else {
            // ViewModelProvider(this) scopes the instance to this fragment, so repeated calls
            // return the same object while the fragment's ViewModelStore lives.
            return ViewModelProvider(this).get(with(lastClassName) {
                @Suppress("UNCHECKED_CAST")
                actualTypeArguments[0] as Class<VM>
            })
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        this._binding = inflateWithGeneric<DB>(inflater, container, false)
        // A clickable, focusable root takes touches on its empty areas, so they do not reach views
        // stacked beneath this fragment.
        return mDatabind.root.apply {
            isClickable = true
            isFocusable = true
        }
    }

    /**
     * Unless onBackPressIntercept returns true, a back press finishes the whole host activity
     * rather than popping only this fragment.
     */
    open fun onBackPressed() {
        if (onBackPressIntercept()) return
        requireActivity().finish()
    }

    /**
     * 拦截 fragment Back键事件 是否拦截
     */
    open fun onBackPressIntercept(): Boolean {
        return false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarPaddingView?.also {
            it.setPadding(
                it.paddingLeft,
                it.paddingTop + statusPadding,
                it.paddingRight,
                it.paddingBottom
            )
        }

        isFirst = true
        mViewModel = createViewModel()
        initView(savedInstanceState)

        // Bound to viewLifecycleOwner, so the callback is removed with the view; being enabled, it
        // handles back presses ahead of callbacks added earlier.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })


        // The observers stop with the view and are not duplicated when the view is recreated.
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) {
            showLoading(it)
        }

        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) {
            dismissLoading()
        }

        mViewModel.loadingChange.updateMessage.observe(viewLifecycleOwner) {
            updateLoadingMessage(it)
        }

        // initData runs after the observers exist, so loading events it triggers reach the dialog.
        initData()
        mViewModel.initViewModel()
    }

    /**
     * If the holder has no dialog yet, this shows one with the message; otherwise only the text of
     * the existing dialog changes.
     */
    fun updateLoadingMessage(message: String) {
        val dialog = loadingDialog
        val loadingView = dialog.dialog
        // Not shown yet: show it with the new message
        if (loadingView == null) {
            dialog.show(message)
            return
        }
        loadingView.tip = message
    }

    open fun showLoading(message: String = "请求网络中...") {
        loadingDialog.show(message)
    }

    open fun dismissLoading() {
        loadingDialog.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog when the fragment is destroyed, even if dismissLoading was never
        // called.
        loadingDialog.dismiss()
    }

    /**
     * Show and hide transactions do not call onResume or onPause, so the page hooks and the view
     * model's onResume are driven from here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onPageStart()
            mViewModel.onResume()
        } else {
            onPageEnd()
        }
    }

    override fun onPause() {
        super.onPause()
        onPageEnd()
        // Hides the host activity's soft keyboard whenever the fragment pauses.
        KeyboardUtils.hideSoftInput(activity)
    }

    open fun onPageStart() {}

    open fun setCurrentInFront(inFront: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        try {
            // Schedules the load only if the state is STARTED and isFirst is true. isFirst is
            // cleared inside the delayed task, so another onResume within the delay schedules a
            // second one.
            if (lifecycle.currentState === Lifecycle.State.STARTED) {
                if (isFirst) {
                    ThreadUtils.runOnUiThreadDelayed(
                        {
                            lazyLoadData()
                            isLazyLoadData = true
                            isFirst = false
                        },
                        lazyLoadTime(),
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs on every resume, separately from the delayed lazy load.
        mViewModel.onResume()
        onPageStart()
    }

    open fun onPageEnd() {}

    fun lazyLoadData() {}

    /**
     * Delay in milliseconds passed to runOnUiThreadDelayed.
     */
    open fun lazyLoadTime(): Long {
        return 300
    }

    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    open fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    open fun onGenericMotionEvent(event: MotionEvent?): Boolean {
        return false
    }

    open fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    fun getDataBinding(): DB? {
        return _binding
    }

    /**
     * Throws NullPointerException before onCreateView and after onDestroyView. getDataBinding returns
     * null instead.
     */
    val mDatabind: DB get() = _binding!!

    /** The larger of the notch height and the status bar height. */
    val statusPadding: Int
        get() {
            val manager = SystemBarManager.getInstance()
            val window = requireActivity().window
            // The notch helper is set up on first need and reused after that.
            if (manager.notchScreen == null) {
                manager.initNotchScreen()
            }
            // With no notch helper or no notch this is 0, so the status bar height wins. Example:
            // status bar 63 with notch 80 gives 80, and status bar 63 with notch 0 gives 63.
            val notchHeight = manager.notchScreen?.getNotchHeight(window) ?: 0
            val statusBarHeight = BarUtils.getStatusBarHeight()
            return if (statusBarHeight < notchHeight) notchHeight else statusBarHeight
        }

}
