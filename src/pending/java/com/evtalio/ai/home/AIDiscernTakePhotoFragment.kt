/*
 * Captures a photo with the legacy Camera API, or takes one from the system picker, and hands the
 * image path to the activity-shared view model for recognition while a loading panel spins.
 * onStart opens the back camera in a task posted to the preview layout, and onStop and onDestroy
 * release it. Touching the preview runs tap-to-focus, which maps view pixels into the camera's
 * -1000..1000 area space and arms a 3000ms reset. A capture is written to a cache file,
 * re-encoded, and then joins the album path in requestAIDiscernImage. isTakePhoto and isFocusing
 * are read by capture, focus and release to keep camera operations from overlapping.
 */
package com.evtalio.ai.home

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle

import coil.load

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.zaldalor.businessbase.camera.CameraPreview
import com.zaldalor.businessbase.camera.OverCameraView
import com.zaldalor.businessbase.data.AppHandler
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.HomeAiDiscernTakePhotoDialogBinding

import imageutil.BitmapUtils

import permission.PermissionRequest

import permissionrequest.ExplainCallback

import picker.ImagePickHelper

import ui.UiSize

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import com.blankj.utilcode.util.ClickUtils

/**
 * Gets its view model from the host activity, so upload state such as uploadImageFailed is shared
 * with the other drawer fragments.
 */
class AIDiscernTakePhotoFragment :
    AIDiscernDrawersFragment<AIDiscernDrawersViewModel, HomeAiDiscernTakePhotoDialogBinding>() {
    /**
     * initView copies this into mViewModel for the base class.
     */
    val viewModel by activityViewModels<AIDiscernDrawersViewModel>()
    /**
     * Null whenever no camera is held: startPreviewCamera sets it and onReleaseCamera clears it.
     */
    var mCamera: Camera? = null
    private var mOverCameraView: OverCameraView? = null
    private var mCameraPreview: CameraPreview? = null
    /**
     * True from the start of a focus request until the autofocus callback, the timeout or a
     * release; while set, new focus requests are dropped.
     */
    private var isFocusing = false
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * The pending focus timeout. Non-null means a timeout is armed, and the runnable checks it to
     * learn whether it was cancelled.
     */
    private var mRunnable: Runnable? = null
    private var isTakePhoto = false
    private var imagePath: String = ""

    /**
     * Created by the first showRequestLoading call, and cancelled and cleared in onDestroyView.
     */
    private var mLoadingAnimator: ObjectAnimator? = null

    /**
     * Wires the close, shutter and album buttons, shows the upload-failure text, and reveals the
     * preview layouts once the view is ready.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel = viewModel

        mDatabind.also { bind ->
            ClickUtils.expandClickArea(bind.ivClose, UiSize.iconSize)

            ClickUtils.expandClickArea(bind.ivOpenAlbum, UiSize.iconSize)

            // Hides both preview layouts, then shows them again in a task posted to the root view,
            // so they stay invisible until that message runs.
            bind.ivClose.clickNoRepeat(1500) {
                dataBinding?.cameraPreviewLayout?.visibility = View.INVISIBLE
                dataBinding?.cameraPreviewLayout2?.visibility = View.INVISIBLE
                dataBinding?.root?.post {
                    mDatabind.also {
                        it.cameraPreviewLayout.isVisible = true
                        it.cameraPreviewLayout2.isVisible = true
                    }
                }
            }

            bind.ivTakePhoto.clickNoRepeat(1500) {
                // Blocks a second capture. Nothing here clears the flag, so later shutter taps are
                // ignored.
                if (isTakePhoto) return@clickNoRepeat

                isTakePhoto = true

                // Uses the four-argument form with only the JPEG callback set. Because the camera
                // was opened on the main thread, the callback and savePhoto's file work run there.
                mCamera?.takePicture(null, null, null, object : Camera.PictureCallback {
                    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
                        savePhoto(data)
                    }
                })
            }

            bind.ivOpenAlbum.clickNoRepeat(1500) {
                handleClickAlbum()
            }
        }

        (mViewModel as AIDiscernDrawersViewModel).uploadImageFailed.observe(this) {
            dataBinding?.tvLoadingTip?.text = "图片上传失败"
        }

        // The preview layouts become visible 500ms after initView.
        mDatabind.root.postDelayed({
            mDatabind.also {
                it.cameraPreviewLayout.isVisible = true
                it.cameraPreviewLayout2.isVisible = true
            }
        }, 500)
    }

    /**
     * Requests read access to images, showing an explanation first, and then opens the system
     * content picker. The chosen image comes back through onActivityResult.
     */
    private fun handleClickAlbum() {
        // READ_MEDIA_IMAGES replaces external storage read access from API 33.
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        val builder = PermissionRequest(this).permissions(permission)
        // 请求权限前先说明用途
        builder.explainBeforeRequest = true
        // The reason dialog appears only before the request, when beforeRequest is true; nothing
        // is shown after a denial.
        builder.explainCallback = ExplainCallback { scope, _, beforeRequest ->
            if (beforeRequest) {
                val deniedPermission2s: MutableList<String?> = ArrayList()
                deniedPermission2s.add(permission)
                scope.showReason("权限的目的:\n1.需要使用相册选择图片", deniedPermission2s)
            }
        }
        // If any permission is denied, nothing happens and the picker is not opened.
        builder.request { allGranted, _, _ ->
            if (allGranted) {
                val picker = ImagePickHelper.Holder.INSTANCE
                val callback = object : com.github.gzuliyujiang.imagepicker.e_2 {
                    override fun a(path: Uri?) {
                        // A cancelled pick gives a null Uri and is ignored.
                        path ?: return
                        val cropFile = UriUtils.uri2File(path)
                        requestAIDiscernImage(cropFile.absolutePath)
                    }
                }
                picker.cropEnabled = false
                // The callback must be set before the picker starts, because onActivityResult
                // forwards request 200 to ImagePickHelper, which invokes it.
                picker.pickCallback = callback
                // CATEGORY_OPENABLE limits results to content that can be opened as a stream, and
                // the type narrows them to images.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                startActivityForResult(intent, 200)
            }
        }
    }

    /**
     * The shared end point for camera and album images: it stores the path, switches to the
     * loading panel, shows the image with Coil, and asks the view model to upload it.
     */
    private fun requestAIDiscernImage(imagePath: String) {
        // The qualified this is needed because the parameter shadows the field.
        this@AIDiscernTakePhotoFragment.imagePath = imagePath

        showRequestLoading()

        dataBinding?.ivImage?.load(imagePath)

        viewModel.requestAIDiscernImage(imagePath)
    }

    /**
     * Swaps the capture panel cnTakePhoto for the request panel cnRequest.
     */
    private fun showRequestLoading() {
        mDatabind.also {
            it.cnTakePhoto.isVisible = false
            it.cnRequest.isVisible = true
            it.llLoading.isVisible = true
            it.tvLoadingTip.text = "图片上传中"
        }

        // Only one animator is created; repeated calls keep the running one. One turn takes 2000ms
        // and repeats until cancelled.
        mLoadingAnimator = if (mLoadingAnimator == null) {
            ObjectAnimator.ofFloat(
                mDatabind.ivLoading,
                "rotation",
                0f,
                360f
            ).apply {
                duration = 2000
                repeatCount = Animation.INFINITE
                repeatMode = Animation.RESTART
                start()
            }
        } else {
            mLoadingAnimator
        }
    }

    /**
     * The suppression covers the preview's touch listener, which never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    /**
     * 开启预览相机
     */
    private fun startPreviewCamera() {
        // Posted so the layout is measured before its width and height are passed to
        // CameraPreview.
        dataBinding?.cameraPreviewLayout?.post {
            // The posted task can run after the view is destroyed; it then does nothing.
            val bind = dataBinding ?: return@post
            // Skips opening if the fragment has already stopped, because onStop's release would
            // already have run and the camera would otherwise stay held.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@post
            // Any camera still held is released first; the back camera cannot be opened twice.
            onReleaseCamera()
            mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK)
            // Views from an earlier onStart are removed first, so only one preview and one overlay
            // stay attached.
            mCameraPreview?.let { bind.cameraPreviewLayout.removeView(it) }
            mOverCameraView?.let { bind.cameraPreviewLayout.removeView(it) }
            val cameraPreview = CameraPreview(
                activity,
                mCamera,
                bind.cameraPreviewLayout.width,
                bind.cameraPreviewLayout.height
            )
            mCameraPreview = cameraPreview
            mOverCameraView = OverCameraView(activity)
            // Returns false so the touch is not consumed; only ACTION_DOWN starts a focus.
            cameraPreview.setOnTouchListener { view, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    focusing(motionEvent.x, motionEvent.y)
                }
                false
            }
            bind.cameraPreviewLayout.addView(cameraPreview)
            bind.cameraPreviewLayout.addView(mOverCameraView)

            // Initial focus at the preview centre after 1500ms, once the preview is running.
            ThreadUtils.runOnUiThreadDelayed({
                // Returns if the view was destroyed during the delay.
                val binding = dataBinding ?: return@runOnUiThreadDelayed
                // For example, a 1080x1920 layout focuses at (540, 960).
                focusing(
                    binding.cameraPreviewLayout.width / 2f,
                    binding.cameraPreviewLayout.height / 2f
                )
            }, 1500)
        }
    }

    /**
     * Can be called repeatedly; with no camera held it only resets the focus state and timeout. It
     * leaves isTakePhoto unchanged.
     */
    private fun onReleaseCamera() {
        isFocusing = false
        try {
            // takePicture already stops the preview, so stopPreview is skipped after a capture.
            if (!isTakePhoto) {
                mCamera?.stopPreview()
            }
            mCamera?.release()
            mCamera = null

            // Removing the queued timeout and clearing mRunnable also makes a timeout that is
            // already running return early.
            mRunnable?.also {
                mHandler.removeCallbacks(it)
            }
            mRunnable = null
        } catch (e: Exception) {
            e.printStackTrace()
            mCamera = null
            mRunnable = null
        }
    }

    /**
     * 对焦
     */
    private fun focusing(x: Float, y: Float) {
        // Without an open camera the tap is ignored, and no focus state or timeout is set.
        val camera = mCamera ?: return

        if (isTakePhoto || isFocusing) {
            return
        }
        isFocusing = true
        // Timeout that clears the focus state if the autofocus callback never fires. It does
        // nothing once onReleaseCamera has cleared mRunnable.
        val runnable = Runnable {
            if (mRunnable == null) return@Runnable
            isFocusing = false
            mOverCameraView?.setFoucuing(false)
            mOverCameraView?.also {
                it.focusRect = null
                it.postInvalidate()
            }
            mRunnable = null
        }
        // Stored before autofocus starts, so a release during focus can cancel the timeout.
        mRunnable = runnable
        // If the overlay is null, no focus is started, but isFocusing stays true until the timeout
        // posted below clears it.
        mOverCameraView?.also {
            val autoFocusCallback =
                Camera.AutoFocusCallback { success, camera ->
                    isFocusing = false
                    mOverCameraView?.setFoucuing(false)
                    mOverCameraView?.also {
                        it.focusRect = null
                        it.postInvalidate()
                    }
                    // Focus finished before the 3000ms timeout, so the fallback reset is
                    // cancelled.
                    mHandler.removeCallbacks(runnable)
                }
            // 触摸点向四周各扩 100px
            val focusSize = 100
            // 框出一个200*200px的矩形区域
            val focusRect =
                Rect((x - focusSize).toInt(), (y - focusSize).toInt(), (x + focusSize).toInt(), (y + focusSize).toInt())
            // The overlay draws this rectangle until the callback or the timeout clears it.
            it.focusRect = focusRect
            // The mapping uses the display size. A tap at (540, 960) gives the rectangle (440,
            // 860, 640, 1060), and on a 1080x1920 display this maps with integer division to
            // (-186, -105, 185, 104).
            val wm = it.mContext
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // 换算成相机区域坐标（-1000 ~ 1000）
            val screenRect =
                Rect(
                    focusRect.left * 2000 / wm.defaultDisplay.width - 1000,
                    focusRect.top * 2000 / wm.defaultDisplay.height - 1000,
                    focusRect.right * 2000 / wm.defaultDisplay.width - 1000,
                    focusRect.bottom * 2000 / wm.defaultDisplay.height - 1000)

            // 限制在相机区域范围内
            if (screenRect.left < -1000) {
                // A tap at (50, 50) on a 1080-wide display gives left 50 - 100 = -50, and -50 *
                // 2000 / 1080 - 1000 = -1092, which is clamped to -1000.
                screenRect.left = -1000
            }
            if (screenRect.top < -1000) {
                screenRect.top = -1000
            }
            if (screenRect.right > 1000) {
                screenRect.right = 1000
            }
            if (screenRect.bottom > 1000) {
                screenRect.bottom = 1000
            }
            // 焦点区域未设置时才设置相机参数
            if (!it.isFocusAreaSet) {
                try {
                    val focusAreas = ArrayList<Camera.Area?>()
                    // 1000 is the top of the Camera.Area weight range, and the same area also sets
                    // metering.
                    val arg = Camera.Area(screenRect, 1000)
                    focusAreas.add(arg)
                    val parameters = camera.getParameters()
                    parameters.setFocusAreas(focusAreas)
                    parameters.setMeteringAreas(focusAreas)
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO)
                    // Cancels any running focus before the new parameters are applied.
                    camera.cancelAutoFocus()
                    camera.setParameters(parameters)
                    camera.autoFocus(autoFocusCallback)
                    it.isFocusAreaSet = true
                } catch (e: Exception) {
                    Log.e("设置相机参数异常", e.message)
                }
            }
            // postInvalidate可以在非ui线程刷新视图
            it.postInvalidate()
        }
        // Fallback: after 3000ms the focus state is cleared even if the autofocus callback never
        // fired.
        mHandler.postDelayed(runnable, 3000)
    }

    /**
     * Forwards every result with a null activity and this fragment, so request 200 reaches the
     * pick callback set in handleClickAlbum.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ImagePickHelper.Holder.INSTANCE.onActivityResult(null, this, requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // By this point onStop has normally released the camera, so this call usually only resets
        // fields.
        onReleaseCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animator holds ivLoading, so it is stopped together with the view.
        mLoadingAnimator?.cancel()
        mLoadingAnimator = null
    }

    override fun onStart() {
        super.onStart()
        // The camera is opened in onStart and released in onStop, so it is held only while the
        // fragment is visible.
        startPreviewCamera()
    }

    override fun onStop() {
        super.onStop()
        onReleaseCamera()
    }

    /**
     * Writes the JPEG bytes to a cache file in the Camera folder, named by the current time in
     * milliseconds, then rewrites it from the adjusted bitmap.
     */
    fun savePhoto(bb: ByteArray?) {
        val path =
            AppHandler.getCacheFile(Utils.getApp(), "Camera") + File.separator + System.currentTimeMillis() + ".jpg"
        var fos: FileOutputStream? = null
        try {
            // A failed open leaves fos null, and the finally block then skips decoding and upload.
            fos = FileOutputStream(File(path))
            fos.write(bb)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs only if the stream was opened, even when write failed. The decoded and adjusted
            // bitmap overwrites the same file before upload.
            if (fos != null) {
                try {
                    fos.close()
                    val bp = BitmapFactory.decodeFile(path)
                    BitmapUtils.saveBitmap(BitmapUtils.adjustBitmap(bp), path)

                    // From here the captured photo follows the same path as an album pick.
                    requestAIDiscernImage(path)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
