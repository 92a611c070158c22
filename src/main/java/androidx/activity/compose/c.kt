// Several kinds call members that are private or internal to core, material and the cropper.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.activity.compose

import android.Manifest
import android.app.Dialog
import android.app.Activity.RESULT_OK
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.video.internal.audio.AudioSource
import androidx.compose.animation.core.ActionInvoker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageIntentChooser
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.ObjectConstructor
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.R
import com.evtalio.ai.data.VersionCheckVO
import com.evtalio.ai.feature.address.feature.list.AddressListActivity
import com.evtalio.ai.feature.food.NutrientDetail
import com.evtalio.ai.feature.food.addition.FoodUserHabitActivity
import com.evtalio.ai.feature.food_history.FoodHistoryActivity
import com.evtalio.ai.feature.nutrient.SubNutrientVM
import com.evtalio.ai.feature.user.feature.bind.PhoneBindActivity
import com.evtalio.ai.feature.user.feature.complete.CompleteStep1Activity
import com.evtalio.ai.feature.user.feature.complete.CompleteStep2Activity
import com.evtalio.ai.widget.UpdateView
import com.th.android.comm.CachedFetcher
import com.th.android.widget.list.load_list_compose.LoadListState
import com.th.android.widget.swipe.SwipeIndicator
import app.delegate.DelegatingAdapter
import app.dispatch.SwitchInvoker
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import app.functional.Action
import com.permissionx.guolindev.callback.RequestCallback as GrantCallback
import io.reactivex.rxjava3.core.Observable
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.util.Collections
import com.blankj.utilcode.constant.PermissionConstants
import scope.ScopeCallback
import ui.scope.ScopeContext
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import dialog.DialogContent
import versioncheck.CustomVersionDialogListener

/**
 * Forwards the callbacks of several interfaces to [target]; [kind] selects what is done.
 */
class c(
    val target: Any?,
    val kind: Int
) : ActivityResultCallback<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    InputConnectionCompat.OnCommitContentListener,
    ScopeCallback,
    ScopeContext,
    GrantCallback,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    ObjectConstructor<Any?>,
    Action<Any?>,
    SwipeIndicator,
    ObservableOnSubscribe<Any>,
    CustomVersionDialogListener {
    /**
     * Kind 21 treats the response only as a success check and then runs the invoker; every other
     * kind reads the payload as a NutrientDetail and publishes it to the view model's
     * resultLiveData. A value that is not an ApiResponse fails the cast before either branch runs.
     */
    override fun accept(value: Any?) {
        val response = value as ApiResponse<*>
        when (kind) {
            21 -> {
                // The returned payload is ignored here; if requireSuccess throws, the invoker
                // below is never run.
                response.requireSuccess(true)
                (target as ActionInvoker).invoke()
            }
            else -> {
                // A payload of any other type fails this cast, and resultLiveData keeps its
                // previous value.
                val value2 = response.requireSuccess() as NutrientDetail
                (target as SubNutrientVM).resultLiveData.value = value2
           }
        }
    }

    /**
     * The value returned by attachCompleter becomes the tag that CallbackToFutureAdapter shows
     * when the future is printed, so each branch hands back whatever the target's own attach
     * method returns. Kinds 1, 2 and 3 pick the camera repository, the LiveData observable and the
     * extensions manager; any other kind casts the target to AudioSource.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            1 -> (target as CameraRepository).attachDeinitCompleter(completer)
            2 -> (target as LiveDataObservable<*>).attachFetchCompleter(completer)
            3 -> (target as ExtensionsManager).attachShutdownCompleter(completer)
            else -> (target as AudioSource).attachReleaseCompleter(completer)
        }
    }

    /**
     * Runs once for each subscriber of the Observable that wraps this object, with the
     * CachedFetcher as the target.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val fetcher = target as CachedFetcher<*>
        // Locking on the fetcher makes adding a waiter and testing the fetching flag one step, so
        // a subscriber that arrives while a fetch is running is queued instead of being missed.
        synchronized(fetcher) {
            // The emitter is registered before the fetch starts, so a source that completes
            // synchronously still finds this emitter among the waiters to notify.
            fetcher.waiters.add(emitter)
            // Only the first caller starts the fetch; later callers wait for its result.
            if (!fetcher.fetching.getAndSet(true)) {
                (fetcher.source.get() as Observable<*>).subscribe(
                    { fetcher.cachedValue = it; CachedFetcher.notifyWaiters(fetcher, null) },
                    DelegatingAdapter(fetcher, 26)
                )
            }
        }
    }

    /**
     * Kind 14 uses Gson's UnsafeAllocator, which creates an instance of the target class without
     * running any constructor, so fields keep their JVM defaults. Every other kind reflectively
     * calls a no-argument Constructor, which throws if that constructor needs arguments or cannot
     * be accessed.
     */
    override fun construct(): Any? {
        return when (kind) {
            14 -> UnsafeAllocator.INSTANCE.newInstance(target as Class<*>)
            else -> (target as Constructor<*>).newInstance()
        }
    }

    /**
     * PermissionX result callback: kind 8 runs the invoker, and every other kind saves the target
     * bitmap to the gallery. Both act only when allGranted is true; when it is false, nothing
     * happens.
     */
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        when (kind) {
            8 -> {
                if (allGranted) (target as SwitchInvoker).invoke()
            }

            else -> {
                if (allGranted) {
                    val compressFormat = Bitmap.CompressFormat.JPEG
                    var str = ""
                    if (TextUtils.isEmpty("")) {
                        // The app's package name is used as the sub-folder under DCIM on both
                        // storage paths.
                        str = Utils.getApp().packageName
                    }

                    val format: String = if (compressFormat == compressFormat) {
                        "JPG"
                    } else {
                        compressFormat.name
                    }

                    // With a current time of 12345 ms, for example, the name becomes
                    // "12345_100.JPG". The millisecond stamp keeps names from colliding between
                    // saves.
                    val fileName = System.currentTimeMillis().toString() + "_" + 100 + "." + format
                    // The target may be null; the legacy path checks this, while the MediaStore
                    // path reaches it inside a try block.
                    val bitmap = target as Bitmap?
                    var saved = false
                    // Below API 29 the file is written directly into the public DCIM folder, which
                    // needs the storage permission. From API 29 on, the image is inserted through
                    // MediaStore instead.
                    if (Build.VERSION.SDK_INT < 29) {
                        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        val grantedPermissions = ArrayList<String>()
                        val deniedPermissions = ArrayList<String>()
                        val packageName: String = Utils.getApp().packageName
                        val packageManager: PackageManager = Utils.getApp().packageManager

                        // The permissions the app declares in its manifest. The list is empty when
                        // the manifest declares none or when the package lookup fails, and then
                        // the check below rejects the write.
                        val allPermissions: List<String> = try {
                            val requestedPermissions = packageManager.getPackageInfo(
                                packageName,
                                PackageManager.GET_PERMISSIONS
                            ).requestedPermissions
                            if (requestedPermissions == null) {
                                Collections.emptyList()
                            } else {
                                requestedPermissions.asList()
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                            Collections.emptyList()
                        }

                        // A permission group name stands for all permissions of that group.
                        val per = permissions[0]
                        val groupPermissions: Array<String> = PermissionConstants.getPermissions(per)

                        var findPerInManifest = false
                        // Each permission of the group that the manifest declares is queued for
                        // the runtime check. If none is declared, the permission is counted as
                        // denied.
                        for (groupPermission in groupPermissions) {
                            if (allPermissions.contains(groupPermission)) {
                                grantedPermissions.add(groupPermission)
                                findPerInManifest = true
                            }
                        }
                        if (!findPerInManifest) {
                            deniedPermissions.add(per)
                            Log.e(
                                "PermissionUtils",
                                "U should add the permission of " + per + " in manifest."
                            )
                        }

                        // The write is allowed only when nothing was marked denied and every
                        // queued permission is currently granted; the first permission that is not
                        // granted stops the loop.
                        var permissionGranted = deniedPermissions.isEmpty()
                        if (permissionGranted) {
                            for (granted in grantedPermissions) {
                                if (ContextCompat.checkSelfPermission(
                                        Utils.getApp(),
                                        granted
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    permissionGranted = false
                                    break
                                }
                            }
                        }

                        if (!permissionGranted) {
                            Log.e("ImageUtils", "save to album need storage permission")
                        } else {
                            val dirLocation =
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                            val destFile = File(dirLocation, "$str/$fileName")

                            var within = false
                            // A null bitmap, a zero-sized bitmap or a recycled bitmap is only
                            // logged, and no file is created.
                            if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) {
                                Log.e("ImageUtils", "bitmap is empty.")
                            } else if (bitmap.isRecycled) {
                                Log.e("ImageUtils", "bitmap is recycled.")
                            } else {
                                // A file is created only if any old file at that path could be
                                // deleted, the parent directory exists or was created, and
                                // createNewFile returned true. An IOException counts as failure.
                                val created: Boolean =
                                    if ((!destFile.exists() || destFile.delete())
                                        && com.blankj.utilcode.util.FileUtils.createOrExistsDir(destFile.parentFile)
                                    ) {
                                        try {
                                            destFile.createNewFile()
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                            false
                                        }
                                    } else {
                                        false
                                    }
                                if (!created) {
                                    Log.e("ImageUtils", "create or delete file <$destFile> failed.")
                                } else {
                                    var os: OutputStream? = null
                                    try {
                                        os = BufferedOutputStream(FileOutputStream(destFile))
                                        // The compress result is true only when the whole bitmap
                                        // was encoded at quality 100; an IOException leaves it
                                        // false.
                                        within = bitmap.compress(compressFormat, 100, os)
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    } finally {
                                        try {
                                            // The stream is closed in every case, and a failure
                                            // while closing is only printed.
                                            os?.close()
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }

                            // The saved file is announced to the media scanner so that gallery
                            // apps list it. The file's existence is checked again after writing.
                            if (within && destFile.exists()) {
                                saved = true
                                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                intent.data = Uri.parse("file://" + destFile.absolutePath)
                                Utils.getApp().sendBroadcast(intent)
                            }
                        }
                    } else {
                        val contentValues = ContentValues()
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)

                        contentValues.put(
                            MediaStore.MediaColumns.MIME_TYPE,
                            "image/*"
                        )  // 关联图片的mime type
                        val contentUri: Uri =
                            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI // 如果sd卡存在
                            } else {
                                MediaStore.Images.Media.INTERNAL_CONTENT_URI // 否则依然放在内置存储下
                            }

                        // The relative path places the image in DCIM/<package name>, which matches
                        // the folder used below API 29.
                        contentValues.put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_DCIM + "/" + str
                        )

                        // 设置图片状态是 IS_PENDING，避免别的应用使用
                        contentValues.put(MediaStore.Images.Media.IS_PENDING, 1)
                        val resolver: ContentResolver = Utils.getApp().contentResolver
                        // insert returns null when the row cannot be created. The block below is
                        // then skipped, saved stays false, and no toast is shown.
                        val insertUri: Uri? = resolver.insert(contentUri, contentValues)

                        insertUri?.let {
                            var os: OutputStream? = null
                            try {
                                os = Utils.getApp().contentResolver.openOutputStream(it)
                                // Any failure here, including a null bitmap or a null output
                                // stream, jumps to the catch block, which removes the row that was
                                // just inserted.
                                saved = bitmap!!.compress(compressFormat, 100, os!!)
                                // 将图片状态改为ok可见状态
                                contentValues.clear()
                                // Because the values were cleared first, this update changes only
                                // the pending flag and leaves the name and path as inserted.
                                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                                Utils.getApp().contentResolver
                                    .update(insertUri, contentValues, null, null)

                                UriUtils.uri2File(insertUri)
                            } catch (e: Exception) {
                                // 出错了，删除先前的图片项
                                saved = false
                                Utils.getApp().contentResolver
                                    .delete(insertUri, null, null)
                                e.printStackTrace()
                            } finally {
                                try {
                                    os?.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    // The toast is shown only after a save that succeeded on either path.
                    if (saved) ToastUtils.showShort("图片保存成功")
                }
            }
        }
    }

    /**
     * Each kind maps an activity result onto its target. Every kind except 0 expects the result to
     * be an ActivityResult.
     */
    override fun onActivityResult(o: Any?) {
        val target = target
        when (kind) {
            // Reading State.value when the result arrives calls the lambda that the state holds at
            // that moment, not the one it held when this object was created.
            0 -> {
                (target as State<(Any?) -> Unit>).value(o)
            }

            10 -> {
                val result: ActivityResult = o as ActivityResult
                val cropCallback: CropImageIntentChooser = target as CropImageIntentChooser

                // The chooser's activity must be a CropImageActivity, or this cast throws before
                // the result code is read.
                val activity: CropImageActivity = cropCallback.activity as CropImageActivity
                if (result.resultCode == RESULT_OK) {
                    // When the result carries no data URI, cropCallback.cameraImgUri is used instead; if that
                    // is also null, setResultCancel() is called on the activity.
                    val imageUri =
                        if (result.data == null || result.data?.data == null) cropCallback.cameraImgUri else result.data!!.data
                    if (imageUri == null) activity.setResultCancel() else {
                        activity.cropImageUri = imageUri
                        // If the crop view is null, the URI is still stored, but no image is
                        // loaded.
                        activity.cropImageView?.setImageUriAsync(imageUri)
                    }
                } else {
                    // A cancelled or failed result also calls setResultCancel().
                    activity.setResultCancel()
                }
            }

            // The address list reloads only after an OK result. Any other result code leaves it
            // unchanged.
            18 -> {
                val result: ActivityResult = o as ActivityResult
                if (result.resultCode == RESULT_OK) {
                    (target as AddressListActivity).viewModel.loadAddresses()
                }
            }

            // The result is only cast, not read. The activity always reports -1, which is the
            // value of RESULT_OK, and then finishes.
            19 -> {
                o as ActivityResult
                val f: FoodUserHabitActivity = target as FoodUserHabitActivity
                f.setResult(-1)
                f.finish()
            }

            // The page index goes up whatever the result code is, for example from 2 to 3, as long
            // as the repository is not null. An OK result is then passed on to this activity's own
            // caller.
            20 -> {
                val result: ActivityResult = o as ActivityResult
                val activity = target as FoodHistoryActivity
                val loadListState = activity.loadListRepository
                if (loadListState != null) {
                    val pageIndex: MutableIntState = loadListState.pageIndex
                    pageIndex.intValue = pageIndex.intValue + 1
                }
                if (result.resultCode == RESULT_OK) {
                    activity.setResult(RESULT_OK)
                }
            }

            // The child's result code is passed on unchanged, and the activity finishes in every
            // case.
            23 -> {
                val result: ActivityResult = o as ActivityResult

                val f: PhoneBindActivity = target as PhoneBindActivity
                f.setResult(result.resultCode)
                f.finish()
            }

            // The result code is always passed on, but the activity finishes only on OK. A
            // cancelled child leaves this step open, and the code it set is replaced by any later
            // result.
            24 -> {
                val result: ActivityResult = o as ActivityResult

                 val f: CompleteStep1Activity = target as CompleteStep1Activity
                 f.setResult(result.resultCode)
                 if (result.resultCode == RESULT_OK) {
                   f.finish()
                 }
            }

            else -> {
                // Covers every kind not listed above, with the same forwarding as kind 24 but for
                // the second completion step.
                val result: ActivityResult = o as ActivityResult

                val f: CompleteStep2Activity = target as CompleteStep2Activity
                f.setResult(result.resultCode)
                if (result.resultCode == RESULT_OK) {
                   f.finish()
                }
            }
        }
    }

    /**
     * A new listener is built from the target view on every call. The content is passed to the
     * view's receive-content handling, and that listener's return value is returned.
     */
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        return InputConnectionCompat.createOnCommitContentListenerUsingPerformReceiveContent(target as View).onCommitContent(inputContentInfo, flags, opts)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The accessibility action reports whatever the drag handle returns, so the action counts
        // as handled only if the sheet could be expanded or collapsed.
        return (target as BottomSheetDragHandleView).expandOrCollapseBottomSheetIfPossible()
    }

    /**
     * Kind 12 draws the maskable frame layout; every other kind draws the navigation view. Both
     * hand the canvas to the target's dispatchDraw.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            12 -> {
                (target as MaskableFrameLayout).dispatchDraw(canvas)
            }
            else -> {
                (target as NavigationView).dispatchDraw(canvas)
            }
        }
    }

    /**
     * Kind 28 (target: the VersionCheckVO): the update dialog holds the update view with the
     * version's title and number. A forced update hides the cancel button and cannot be dismissed;
     * the checker wires the commit and cancel buttons by their ids.
     */
    override fun getCustomVersionDialog(context: Context, versionBundle: DialogContent): Dialog {
        val versionVO = target as VersionCheckVO
        val updateView = UpdateView(context)
        // findViewById may return null. The ?. then skips setting that text, and the dialog still
        // opens.
        updateView.findViewById<TextView>(R.id.tv_title)?.text = versionVO.updateTitle
        updateView.findViewById<TextView>(R.id.tv_new_version)?.text = versionVO.latestVersion
        if (versionVO.forceUpdate()) {
            updateView.healthUpdateBinding.cancelButton.visibility = View.GONE
        }
        val dialog = Dialog(context)
        dialog.setContentView(updateView)
        // The dialog is cancelable only when the update is not forced, which matches the cancel
        // button hidden above.
        dialog.setCancelable(!versionVO.forceUpdate())
        return dialog
    }
}
