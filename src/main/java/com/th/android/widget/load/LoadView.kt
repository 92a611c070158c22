/*
 * Stacks four state pages (splash, data, error and empty) in one FrameLayout and shows the page
 * for the current state. Each page setter swaps the old child for the new one through swapView,
 * then pushes all four pages to the StateViewSwitcher in syncStateViews and reapplies the current
 * state, so replacing a page never leaves a stale one visible. Children added from layout or code
 * pass through addView. That method registers a child as the empty page by its id, or otherwise as
 * the data page, and skips views already recorded in childViews.
 */
package com.th.android.widget.load

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.th.android.widget.R
import com.th.android.widget.load.dt.DefaultEmptyView
import com.th.android.widget.load.dt.DefaultErrorView
import com.th.android.widget.load.dt.DefaultSplashView

import loadstate.StateViewSwitcher

import java.lang.ref.WeakReference

/**
 * 有加载、数据、错误、空四种状态页面；id 为 loadView_emptyView 的子 View 作为空页面，其余子 View 作为数据页面
 */
open class LoadView : FrameLayout, RetryClickable {

    private var splashView: View? = null
        set(value) {
            swapView(field, value)
            field = value
            syncStateViews()
            moveDataViewToBack()
        }

    var dataView: View? = null
        set(value) {
            swapView(field, value)
            field = value
            syncStateViews()
            moveDataViewToBack()
        }

    var errorView: View? = null
        set(value) {
            swapView(field, value)
            field = value
            syncStateViews()
            moveDataViewToBack()
        }

    open var emptyView: View? = null
        set(value) {
            swapView(field, value)
            field = value
            syncStateViews()
        }

    private val childViews: MutableList<WeakReference<View?>> = ArrayList()

    private val stateHolder: StateViewSwitcher = StateViewSwitcher()

    private var currentState: LoadViewState = LoadViewState.SPLASH

    open val state: LoadViewState
        get() = currentState

    private val stateListeners: MutableList<StateChangeListener> = ArrayList()

    @Deprecated("Setting this listener has no effect")
    open lateinit var stateChangeListener: StateChangeListener

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        style: Int = 0
    ) : super(context, attrs, style) {
        stateHolder.enabled = true
        splashView = DefaultSplashView(getContext(), null)
        errorView = DefaultErrorView(getContext(), null)
        emptyView = DefaultEmptyView(getContext(), null)
        syncStateViews()
    }

    fun setState(state: LoadViewState) {
        // All four pages are hidden first, then stateHolder gets the state; it holds the views
        // passed in by the last syncStateViews call. In the layout editor only the data page stays
        // visible, so previews show content.
        currentState = state
        splashView?.visibility = View.GONE
        dataView?.visibility = View.GONE
        errorView?.visibility = View.GONE
        emptyView?.visibility = View.GONE
        stateHolder.switchTo(currentState)
        if (isInEditMode) {
            splashView?.visibility = View.GONE
            dataView?.visibility = View.GONE
            errorView?.visibility = View.GONE
            emptyView?.visibility = View.GONE
            dataView?.visibility = View.VISIBLE
        }
        for (listener in stateListeners) {
            listener.onStateChanged(currentState)
        }
    }

    private fun swapView(old: View?, new: View?) {
        // Returns early when the same view is set again, so the view is neither removed nor
        // recorded twice.
        if (old == new || old != null && old.equals(new)) return
        if (old != null) {
            long@ for (i in 0..childCount) {
                if (getChildAt(i) == old) {
                    removeViewAt(i)
                    break@long
                }
            }
        }
        // The weak reference is recorded before addView, so the overridden addView finds the view
        // in childViews and does not take it for the data page. A view that already has a parent
        // is only recorded, not added.
        childViews.add(WeakReference(new))
        if (new != null && new.parent == null) {
            addView(new, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * id 为 loadView_emptyView 的子 View 作为空页面，其余未登记的子 View 作为数据页面
     */
    final override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // Setting emptyView runs swapView, which removes the previous empty page; because this
        // child already has a parent, it is not added a second time.
        if (child != null && child.id == R.id.loadView_emptyView) {
            emptyView = child
        } else if (child != null) {
            childViews.forEach {
                if (child.equals(it.get())) {
                    return
                }
            }
            dataView = child
        }
    }

    /**
     * 把数据页面移到最底层
     */
    fun moveDataViewToBack() {
        // Re-adding the view at index 0 goes back through the overridden addView. That call
        // returns early because the dataView setter already recorded the view in childViews.
        dataView?.let {
            val index = indexOfChild(it)
            if (index > 0) {
                removeViewAt(index)
                addView(dataView, 0)
            }
        }
    }

    // 同步各状态页面并重新应用当前状态
    private fun syncStateViews() {
        stateHolder.splashView = splashView
        stateHolder.dataView = dataView
        stateHolder.errorView = errorView
        stateHolder.emptyView = emptyView
        setState(currentState)
    }

    override fun setOnRetryClickListener(onRetryClickListener: View.OnClickListener) {
        // An error view that does not implement RetryClickable ignores the listener.
        if (errorView != null && errorView is RetryClickable) {
            (errorView as RetryClickable).setOnRetryClickListener(onRetryClickListener)
        }
    }
}
