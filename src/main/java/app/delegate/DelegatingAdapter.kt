/*
 * Routes many unrelated callbacks through one class: the type given to the constructor picks the
 * branch that accept and apply run, and delegate is cast to whatever that branch needs. accept
 * handles API responses and errors for screens such as address lists, role choice, food review,
 * home, payment result, phone binding and VIP purchase. apply chains the login and user-info
 * steps. The logging methods forward to a java.util.logging Logger held as delegate, and most of
 * them also record the content to LogRecorder. Every method casts delegate, so an instance only
 * works for the methods that match the object it was built with; any other call throws
 * ClassCastException.
 */
package app.delegate

import android.content.Intent
import android.graphics.Bitmap

import androidx.compose.runtime.MutableState

import coil.memory.MemoryCache

import com.alipay.sdk.app.AuthTask
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.datamanager.DataManager
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.businessbase.data.bean.apiMsg
import com.evtalio.ai.AppComponent
import com.evtalio.ai.Hilt_AIApplication
import com.evtalio.ai.databinding.HomeAiDiscernInputDialogBinding
import com.evtalio.ai.feature.address.feature.list.AddressListActivity
import com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.ConfirmRoleAction
import com.evtalio.ai.feature.chat.ChatErrorHandler
import com.evtalio.ai.feature.food.addition.FoodUserHabitClickHandler
import com.evtalio.ai.feature.food.feature.review.ReviewFoodVM
import com.evtalio.ai.feature.food.History
import com.evtalio.ai.feature.food.HomePageData
import com.evtalio.ai.feature.home.HomeVM
import com.evtalio.ai.feature.home.ImageUploadTask
import com.evtalio.ai.feature.login.LoginCallbackRunnable
import com.evtalio.ai.feature.login.LoginHelper
import com.evtalio.ai.feature.main.MainActivity
import com.evtalio.ai.feature.mine.MineNavigationAction
import com.evtalio.ai.feature.order.OrderInfoErrorHandler
import com.evtalio.ai.feature.order.OrderStatusResp
import com.evtalio.ai.feature.order.PayResultUIState
import com.evtalio.ai.feature.order.PayResultVM
import com.evtalio.ai.feature.record.feature.text.RecordByTextVoiceFragment
import com.evtalio.ai.feature.store.ErrorLogConsumer
import com.evtalio.ai.feature.user.ErrorLogConsumer as UserErrorLogConsumer
import com.evtalio.ai.feature.user.feature.bind.StateCallbackDispatcher
import com.evtalio.ai.feature.user.feature.bind_verify.PhoneVerifyBySmsVM
import com.evtalio.ai.feature.user.feature.bind_verify.ResendCountdownAction
import com.evtalio.ai.feature.user.feature.complete.CompleteStep3VM
import com.evtalio.ai.feature.profile.UserInfoConsumer
import com.evtalio.ai.feature.vip.BuyVipVM
import com.evtalio.ai.feature.vip.VipInfo
import com.evtalio.ai.feature.vip.ErrorLogger
import com.evtalio.ai.home.HomeListener
import com.evtalio.ai.home.RecordFlags
import com.tencent.smtt.sdk.a0_2
import com.th.android.comm.CachedFetcher

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.logging.Logger

import app.core2.UserCache
import app.auth.AuthBeforeAction
import app.address.AddressDefaultMapper
import sync.CookieSync
import app.config.FallbackTextStore
import message.MessageFlag
import logging.AppLogger
import app.logging.LogApi
import app.loglevel.LogLevels
import app.logsink.LogRecorder
import network.NetworkConfig
import app.emergency.TbsWrapper
import dagger.hilt.android.internal.modules.ApplicationContextModule
import app.task.dispatch.TaskHandler
import app.user.UserInfoLoadedAction
import app.voice.VoiceInputListener
import app.x5.ClassLoaderHolder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

/**
 * Multi-purpose callback whose behaviour is chosen by [type]; [delegate] is the object
 * each callback forwards to.
 */
class DelegatingAdapter(@JvmField var delegate: Any?, @JvmField val type: Int)
    : VoiceInputListener
    , app.functional.Action<Any?>
    , app.functional.Mapper<Any?, Any?>
    , HomeListener
    , app.functional.Filter<Any?>
    , AuthBeforeAction
    , LogApi
    , checkable.OnCheckedChangeWidgetListener {

    // Type 23 with no delegate. accept() has no branch for 23, so this instance takes the final
    // branch, which has no fetcher to notify and does nothing.
    constructor() : this(null, 23)

    // Dispatches on type, and each listed type expects the value class shown in its branch. Any
    // other type treats value as a Throwable, and a value or delegate of the wrong class makes the
    // cast throw ClassCastException.
    override fun accept(value: Any?) {
        if (type == 7) {
            val response = value as ApiResponse<*>
            (delegate as AddressListActivity).viewModel.loadAddresses()
        } else if (type == 8) {
            val response = value as ApiResponse<*>
            // The response check runs before the role action, so the action is invoked only if
            // this call returns normally.
            response.requireSuccess(true)
            (delegate as ConfirmRoleAction).invoke()
        } else if (type == 9) {
            val response = value as ApiResponse<*>
            // Same order as type 8: the check must return normally before the habit click handler
            // is invoked.
            response.requireSuccess(true)
            (delegate as FoodUserHabitClickHandler).invoke()
        } else if (type == 10) {
            // Writes the unwrapped history into the view model's state, where observers of history
            // pick it up.
            val response = value as ApiResponse<History>
            (delegate as ReviewFoodVM).history.value = response.requireSuccess()
        } else if (type == 11) {
            val response = value as ApiResponse<HomePageData>
            (delegate as HomeVM).homePageState.update(response.requireSuccess())
        } else if (type == 13) {
            val response = value as ApiResponse<*>
            val resp = response.requireSuccess() as OrderStatusResp
            val payResultVM = delegate as PayResultVM
            // The UI state is rebuilt from the latest order status on each response, whether or
            // not the order has finished.
            payResultVM.uiState.value = PayResultUIState(resp.orderStatus)
            // Once the order is finished, the timer is cancelled and the field is cleared, so the
            // timer stops firing and the null value shows that none is running.
            if (resp.isFinish()) {
                payResultVM.timer?.cancel()
                payResultVM.timer = null
            }
        } else if (type == 15) {
            val response = value as ApiResponse<*>
            // Any failure shows the server message as a short toast, and this includes code 87602.
            if (!response.isSuccess()) {
                ToastUtils.showShort(response.msg)
            }
            // Code 87602 counts as a pass for the callback. For example, a failed response with
            // that code shows its toast and still invokes the dispatcher, while any other failing
            // code only shows the toast.
            if (response.isSuccess() || response.code == 87602) {
                (delegate as StateCallbackDispatcher).invoke()
            }
        } else if (type == 16) {
            val response = value as ApiResponse<*>
            if (!response.isSuccess()) {
                ToastUtils.showShort(response.msg)
            }
            // Follows the same rule as type 15, but the follow-up action is the resend countdown.
            if (response.isSuccess() || response.code == 87602) {
                (delegate as ResendCountdownAction).invoke()
            }
        } else if (type == 18) {
            val e = value as Throwable
            val taskHandler = delegate as TaskHandler
            // Takes the API-facing message from the throwable and writes it into the task's
            // MutableState payload, so any composable reading that state shows it; the full
            // throwable is then logged.
            val errMsg = e.apiMsg()
            (taskHandler.payload as MutableState<String>).value = errMsg
            AppLogger.logError(e)
        } else if (type == 20) {
            val user = value as UserInfo
            (delegate as UserInfoLoadedAction).invoke()
        } else if (type == 21) {
            // Writes the unwrapped VIP list into the purchase view model's state, then logs a
            // fixed marker string.
            val res = value as ApiResponse<List<VipInfo>>
            (delegate as BuyVipVM).vipListState.update(res.requireSuccess())
            AppLogger.log("it")
        } else {
            // Fallback for every other type: value is a Throwable that is passed to
            // CachedFetcher.notifyWaiters together with the delegate. A null delegate, as built by
            // the no-argument constructor, skips the call.
            val e = value as Throwable
            (delegate as CachedFetcher<*>?)?.let { CachedFetcher.notifyWaiters(it, e) }
        }
    }

    // Passes the delegate, which must be an AuthTask or null, to AuthTask's static helper.
    override fun execute() {
        AuthTask.a(delegate as AuthTask?)
    }

    // Mapper entry point. Types 12, 17 and 19 handle login and profile steps and return a value
    // for the next stage, and every other type treats value as an argument pair.
    override fun apply(value: Any?): Any? {
        if (type == 12) {
            val refresh = value as Boolean
            // Only a true flag triggers navigation; in both cases Unit is returned, so the chain
            // carries no data onward.
            if (refresh) {
                (delegate as MineNavigationAction).invoke()
            }
            return Unit

        } else if (type == 17) {
            val response = value as ApiResponse<*>
            response.requireSuccess(true)
            // The account payload can still be null after the check, and that null decides which
            // of the paths below runs.
            val accountInfo = response.data as AccountInfo?
            if (accountInfo != null) {
                // A login-success analytics item is added only when an account came back.
                DataManager.addItem(
                    DataManagementItemParam(
                        "LoginPage_LoginSuccessful",
                        LoginHelper.pageSource,
                        "OtherNumbers",
                    )
                )
            }
            // With no account, the app opens MainActivity with index 0. FLAG_ACTIVITY_CLEAR_TOP
            // brings back an existing MainActivity and closes the activities above it.
            if (accountInfo == null) {
                AppLogger.log("start MainActivity called!!")
                val index = MainActivity.HOME_TAB_INDEX
                val intent = Intent(Utils.getApp(), MainActivity::class.java)
                intent.putExtra("index", 0)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                ActivityUtils.startActivity(intent)
            }
            // The cache receives the account or null in both paths, and this happens before the
            // delayed callback below is posted.
            UserCache.setAccountInfo(accountInfo)
            // The login callback runs on the UI thread 100 ms later, after the cache write above.
            ThreadUtils.runOnUiThreadDelayed(LoginCallbackRunnable(accountInfo, 1), 100)
            // Whatever fetchUserInfo returns becomes this mapper's output and is passed to the
            // following stage of the chain.
            return UserInfoConsumer.fetchUserInfo()
        } else if (type == 19) {
            val response = value as ApiResponse<*>
            response.requireSuccess()
            // Type 19 does the same follow-up as type 17 without touching the account cache,
            // analytics or navigation.
            return UserInfoConsumer.fetchUserInfo()
        } else {
            // Unpacks a two-element argument array for the combining function.
            val pa = value as Array<Any?>
            // Exactly two elements are required. For example, a three-element array throws
            // IllegalArgumentException with a message ending in 3.
            if (pa.size != 2) {
                throw IllegalArgumentException("Array of size 2 expected but got " + pa.size)
            } else {
                // The pair is passed to the delegate as its first and second arguments, in array
                // order.
                return (delegate as app.functional.BiMapper<Any?, Any?, Any?>)
                    .apply(pa[0], pa[1])
            }
        }
    }

    fun a(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        // The entry is handed to the delegate, which computes the bitmap's size itself.
        (delegate as MemoryCache).set(key, MemoryCache.Value(bitmap, extras))
    }

    fun i(key: MemoryCache.Key): MemoryCache.Value? {
        return null
    }

    fun l(trimFactor: Int) {
    }

    // Writes the upload task's string form to the Logger at warning level and records the task
    // itself under the warn tag.
    override fun warnEvent(content: ImageUploadTask) {
        (delegate as Logger).warning(content.toString())
        LogRecorder.record(content, "warn")
    }

    override fun infoEvent(content: ImageUploadTask) {
        (delegate as Logger).info(content.toString())
        LogRecorder.record(content, "info")
    }

    // Accepts any object; its string form goes to the Logger at severe level, and the object
    // itself is recorded under the error tag.
    override fun errorObject(content: Any) {
        (delegate as Logger).severe(content.toString())
        LogRecorder.record(content, "error")
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    // Loads a class by name through the holder's class loader and calls its no-argument canUseX5
    // method by reflection. Reflection failures propagate as the declared exceptions.
    fun canUseX5(): Boolean {
        val mClassLoader = (delegate as ClassLoaderHolder).classLoader
        val mWebCoreClass = mClassLoader.loadClass("com.tencent.tbs.tbsshell.WebCoreProxy")
        val mCanUseX5 = mWebCoreClass.getMethod("canUseX5")
        mCanUseX5.isAccessible = true
        // A null receiver works here because Method.invoke ignores the receiver when the method is
        // static.
        val result = mCanUseX5.invoke(null)
        val isBoolean = result is Boolean
        // A result that is not a Boolean, including null, throws at this cast.
        return result as Boolean
    }

    @Throws(IOException::class)
    fun commitAndGet(): coil.disk.DiskCache.Snapshot? {
        // The delegate must be a disk cache editor whose writes are complete; the call below
        // commits them.
        val editor = delegate as coil.disk.DiskCache.Editor
        // The commit and the snapshot read happen in one call, so no other thread can change the
        // entry between the two steps.
        val snapshot = editor.commitAndOpenSnapshot()
        if (snapshot == null) {
            return null
        }
        return snapshot
    }

    fun buildComponent(): AppComponent {
        // Wraps the application in Hilt's ApplicationContextModule so the component can supply it
        // as the application context.
        val application = delegate as Hilt_AIApplication
        val contextModule = ApplicationContextModule(application)
        // The arguments are positional, so their order must match the component's constructor
        // parameters. Swapping two of the same class, such as the CookieSync or TbsWrapper
        // instances, would still compile but wire up the wrong one.
        return AppComponent(
            AddressDefaultMapper,
            contextModule,
            ChatErrorHandler(6),
            TbsWrapper(11),
            com.tencent.smtt.sdk.c(5),
            TbsWrapper(10),
            NetworkConfig(),
            a0_2(6),
            CookieSync(1),
            MessageFlag(),
            CookieSync(7),
            OrderInfoErrorHandler,
            CookieSync(12),
            ErrorLogConsumer,
            UserErrorLogConsumer,
            ErrorLogger(2)
        )
    }

    // Parses the stored text as a boolean. Blank text yields defaultVal; otherwise only "true"
    // counts, in any case, after trimming. For example, " TRUE " gives true, "yes" gives false,
    // and "  " returns defaultVal.
    fun readBoolean(defaultVal: Boolean): Boolean {
        val value = (delegate as FallbackTextStore).getValue()
        return if (value.isBlank()) {
            defaultVal
        } else {
            value.trim().equals("true", ignoreCase = true)
        }
    }

    // Null content is dropped before it reaches the Logger. Otherwise the content is logged at the
    // DEBUG level from LogLevels and recorded under the debug tag.
    override fun debugMessage(content: String?) {
        content ?: return

        (delegate as Logger).log(LogLevels.DEBUG, content.toString())
        LogRecorder.record(content, "debug")
    }

    // The throwable, which may be null, is attached to the Logger record, while LogRecorder
    // receives only the text.
    override fun warnWithThrowable(content: String?, e: Throwable?) {
        content ?: return

        (delegate as Logger).log(LogLevels.WARN, content.toString(), e)
        LogRecorder.record(content, "warn")
    }

    override fun error(content: String?) {
        content ?: return

        (delegate as Logger).severe(content.toString())
        LogRecorder.record(content, "error")
    }

    override fun warnSequence(content: CharSequence?) {
        content ?: return

        (delegate as Logger).warning(content.toString())
        LogRecorder.record(content, "warn")
    }

    // Content is non-null here, so unlike the nullable variants this method needs no early return.
    override fun debugWithThrowable(content: String, e: Throwable?) {
        (delegate as Logger).log(LogLevels.DEBUG, content.toString(), e)
        LogRecorder.record(content, "debug")
    }

    override fun infoMessage(content: String?) {
        content ?: return

        (delegate as Logger).info(content.toString())
        LogRecorder.record(content, "info")
    }

    // Logs at TRACE with the class-lookup exception attached, then records the text under the
    // trace tag.
    override fun traceClassNotFound(content: String, e: ClassNotFoundException?) {
        (delegate as Logger).log(LogLevels.TRACE, content.toString(), e)
        LogRecorder.record(content, "trace")
    }

    // Logs at INFO but, unlike infoMessage, does not record anything to LogRecorder.
    override fun infoQuiet(content: String?) {
        content ?: return

        (delegate as Logger).log(LogLevels.INFO, content.toString())
    }

    override fun trace(content: String?) {
        content ?: return

        (delegate as Logger).log(LogLevels.TRACE, content.toString())
        LogRecorder.record(content, "trace")
    }

    // This two-argument error logs at ERROR from LogLevels with the throwable attached, whereas
    // the one-argument form uses severe.
    override fun error(content: String?, e: Throwable?) {
        content ?: return

        (delegate as Logger).log(LogLevels.ERROR, content.toString(), e)
        LogRecorder.record(content, "error")
    }

    // Passes when the flag is true or recording is on. Because || short-circuits, the delegate is
    // only cast and read when the flag is false.
    override fun test(value: Any?): Boolean {
        val flag = value as Boolean
        return flag || (delegate as RecordFlags).recording
    }

    // Puts the recognized text into the input field of the fragment's binding, replacing what was
    // there.
    override fun onResult(content: String?) {
        ((delegate as RecordByTextVoiceFragment).mDatabind as HomeAiDiscernInputDialogBinding)
            .etInput.setText(content)
    }

    override fun onSubmit() {
        (delegate as RecordByTextVoiceFragment).submit()
    }

    // Each isXEnabled answer comes from the Logger's isLoggable for the matching LogLevels
    // constant, so it follows the Logger's current level setting.
    override fun isTraceEnabled(): Boolean {
        return (delegate as Logger).isLoggable(LogLevels.TRACE)
    }

    override fun isDebugEnabled(): Boolean {
        return (delegate as Logger).isLoggable(LogLevels.DEBUG)
    }

    override fun isInfoEnabled(): Boolean {
        return (delegate as Logger).isLoggable(LogLevels.INFO)
    }

    override fun isWarnEnabled(): Boolean {
        return (delegate as Logger).isLoggable(LogLevels.WARN)
    }

    override fun isErrorEnabled(): Boolean {
        return (delegate as Logger).isLoggable(LogLevels.ERROR)
    }

}
