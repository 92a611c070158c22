/*
 * Compose version of the record input screen that inflates the same XML layout inside AndroidView
 * and repeats the fragment's margin, keyboard and mode logic. The factory wires the insets and
 * keyboard listeners, both submit triggers and a pageType observer, all closed over one binding.
 * It stores the observer's removal in releaseActions, keyed by the root view, and onRelease runs
 * it and unregisters the keyboard listener. The permission launcher for RECORD_AUDIO is remembered
 * with empty callbacks. Submitting and switching modes are top-level functions that work only on
 * the binding passed in, with no state of their own.
 */
package com.evtalio.ai.feature.record.feature.text

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.datamanager.DataTrackCollector
import com.evtalio.ai.databinding.HomeAiDiscernInputDialogBinding
import com.evtalio.ai.home.RecordVM
import com.th.android.widget.rememberLauncherForPermissions
import app.core2.AudioConstants
import app.threading.MainThreadPoster
import util.StringUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Compose page for RecordByTextVoiceFragment.
 * Uses AndroidView to host the existing XML layout (HomeAiDiscernInputDialogBinding).
 */
@Composable
fun RecordByTextVoiceFragmentPage() {
    // Taken from the composition's current ViewModelStoreOwner, which is not necessarily the
    // activity.
    val viewModel: RecordVM = hiltViewModel()

    val context = LocalContext.current
    // The pageType observer registered in factory uses this owner's lifecycle and is removed when
    // the hosted view is released.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered across recompositions so onRelease can find the cleanup the factory stored for
    // the same root view.
    val releaseActions = remember { mutableMapOf<View, () -> Unit>() }

    // RECORD_AUDIO permission for voice recording
    rememberLauncherForPermissions(
        listOf("android.permission.RECORD_AUDIO"),
        { },
        { },
        { })

    // The factory runs once per created view; recomposition does not re-inflate the layout or
    // re-register listeners.
    AndroidView(
        factory = { ctx ->
            val binding = HomeAiDiscernInputDialogBinding.inflate(
                LayoutInflater.from(ctx), null, false)

            // 导航栏高度：由 WindowInsets 回调写入，键盘回调读取
            var bottomInset = 0
            ViewCompat.setOnApplyWindowInsetsListener(binding.cnBottom) { _, windowInsets ->
                // 边到边场景：navigationBars bottom inset = 系统导航栏高度
                bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

                // The inset is a local captured by both listeners of this one binding; as in the
                // fragment, a zero inset leaves the layout margins alone.
                if (bottomInset > 0) {
                    // 边到边：系统导航栏占据空间，调整输入工具栏容器底部间距
                    binding?.cnBottom?.let {
                        val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                        // Example: a 48 px bar gives 48 + BOTTOM_PADDING for the toolbar and
                        // exactly 48 for the voice view.
                        lp.bottomMargin = bottomInset + AudioConstants.BOTTOM_PADDING
                        it.layoutParams = lp
                    }

                    // 录音按钮：挪到导航栏上方
                    binding?.voiceTouchView?.let {
                        val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                        lp.bottomMargin = bottomInset
                        it.layoutParams = lp
                    }
                }
                // Consumed so cnBottom's children do not receive these insets.
                WindowInsetsCompat.CONSUMED
            }
            // 键盘升起：输入框底部增加键盘高度
            KeyboardUtils.registerSoftInputChangedListener(ActivityUtils.getActivityByContext(context)!!) { keyboardHeight ->
                binding.cnBottom?.let {
                    // Adds the keyboard height to the last stored inset, e.g. 48 + 800 +
                    // BOTTOM_PADDING; a reported height of 0 restores padding plus inset.
                    val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                    lp.bottomMargin = AudioConstants.BOTTOM_PADDING + bottomInset + keyboardHeight
                    it.layoutParams = lp
                }
            }

            // Voice recording touch view callback
            binding.voiceTouchView.setCallback {
                // The same view model is passed for both parameters, so tracking and the handler
                // come from one instance.
                submitText(binding, viewModel, viewModel)
            }

            // Send button
            binding.btnSend.setOnClickListener {
                // Same path as the voice callback, including the empty-text toast.
                submitText(binding, viewModel, viewModel)
            }

            // Page type observation
            val pageTypeObserver = Observer<Any?> { pageType ->
                switchPageInPlace(binding, pageType as Int)
            }
            viewModel.pageType.observe(lifecycleOwner, pageTypeObserver)
            releaseActions[binding.root] = { viewModel.pageType.removeObserver(pageTypeObserver) }

            // Initial state from current pageType
            viewModel.pageType.value?.let { pageType ->
                switchPageInPlace(binding, pageType)
            }

            binding.root
        },
        modifier = Modifier.fillMaxSize(),
        onRelease = { view ->
            KeyboardUtils.unregisterSoftInputChangedListener(ActivityUtils.getActivityByContext(context)!!.window)
            releaseActions.remove(view)?.invoke()
        }
    )
}

/**
 * Rejects empty or whitespace-only text, hides the keyboard and resets the toolbar margin. It
 * records the tracking event from viewModel and submits through vm's recordTextHandler. If that
 * handler is null, nothing is submitted, and there is no activity fallback here.
 */
fun submitText(binding: HomeAiDiscernInputDialogBinding, viewModel: RecordVM , vm: RecordVM) {
    val editText = binding.etInput
    val content = editText.text.trim().toString()
    if (StringUtils.isEmpty(content)) {
        ToastUtils.showShort("请输入内容")
        return
    }
    KeyboardUtils.hideSoftInput(editText)

    val containerView = binding.cnBottom
    val lp = containerView.layoutParams as ViewGroup.MarginLayoutParams
    // The margin becomes padding plus the navigation bar inset, and the keyboard offset is
    // dropped.
    lp.bottomMargin = AudioConstants.BOTTOM_PADDING + (ViewCompat.getRootWindowInsets(containerView)
        ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0)
    // If the view has no root insets, the margin falls back to BOTTOM_PADDING alone.
    containerView.layoutParams = lp

    // The isAudioRecord result chooses the event name and is passed again to onSubmit.
    if (viewModel.isAudioRecord()) {
        DataTrackCollector.addItem(DataManagementItemParam("VoiceRecord_ClickSend", viewModel.eventTraceSource))
    } else {
        DataTrackCollector.addItem(DataManagementItemParam("TextRecord_ClickSend", viewModel.eventTraceSource))
    }
    vm.recordTextHandler?.onSubmit(content, viewModel.isAudioRecord())
}

/**
 * Applies a pageType value to this binding. Type 0 returns early, type 2 falls through to the
 * posted clearFocus, and any other value only posts clearFocus.
 */
fun switchPageInPlace(binding: HomeAiDiscernInputDialogBinding, type: Int) {
    when (type) {
        // text input
        0 -> {
            binding.voiceTouchView.visibility = View.GONE
            val editText = binding.etInput
            editText.requestFocus()
            KeyboardUtils.showSoftInput(editText)
            // Returning here keeps the posted clearFocus below from undoing the focus just
            // requested.
            return
        }
        // voice
        2 -> {
            // Type 2 hides the soft keyboard, shows the voice view and clears focus.
            KeyboardUtils.hideSoftInput(binding.etInput)
            // The keyboard hides at once, but the voice view is made visible only when this posted
            // task runs.
            MainThreadPoster.postToMainThread { binding.voiceTouchView?.visibility = View.VISIBLE }
        }
    }
    // Reached for type 2 and for every value other than 0, so focus is cleared after the
    // visibility post is queued.
    MainThreadPoster.postToMainThread { binding.etInput?.clearFocus() }
}
