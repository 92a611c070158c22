/*
 * Bundles several unrelated RxJava callbacks and value objects behind one class whose owner,
 * values and index slots mean different things per constructor, with type picking the branch. Type
 * 0 stands for a reflective type variable with matching equals, hashCode and toString, and type 1
 * describes a URL connection. The Context constructor feeds build, and type 7 relays a Single to a
 * downstream observer through a scheduler. apply handles a login result under type 5 and a payment
 * order for other types. One-argument accept resets load-more state, and two-argument accept adds
 * a value to a grouped map; every method casts the slots, so it works only on instances built for
 * its role.
 */
package com.google.common.reflect

import app.core2.UserCache
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.common.collect.ImmutableList
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.datamanager.DataReporter
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.login.LoginCallbackRunnable
import com.evtalio.ai.feature.login.LoginHelper
import com.evtalio.ai.feature.order.Order
import com.evtalio.ai.feature.profile.UserInfoConsumer
import com.evtalio.ai.feature.user.feature.bind.PhoneBindActivity
import com.th.android.widget.list.load_list_compose.loadmore.LoadMoreState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiConsumer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.concurrent.TimeUnit
import app.task.dispatch.TaskHandler
import io.reactivex.rxjava3.core.Scheduler
import app.pay.PayOrderMapper
import app.pay.PayRepo
import com.blankj.utilcode.util.ToastUtils

class w : Function<Any, Any>, Consumer<Any>, SingleObserver<Any>, BiConsumer<Any, Any> {
    @JvmField
    val type: Int

    @JvmField
    val owner: Any?

    @JvmField
    val values: Any?

    @JvmField
    val index: Any?

    constructor(owner: Any?, values: Any?, type: Int, index: Any?) {
        this.type = type
        this.owner = owner
        this.values = values
        this.index = index
    }

    // Builds the image loader from the stored context, request defaults and options.
    fun build(): coil3.ImageLoader {
        // Relies on the Context constructor: owner is the application context, values the defaults
        // and index the options. Coil's own builder carries the defaults over, with empty
        // component lists.
        val context = owner as Context
        return coil3.ImageLoader.Builder(context).build()
    }

    /**
     * Turns off both boolean flags and stores a copy of the load-more state with its first
     * property false, leaving the rest unchanged.
     */
    override fun accept(t: Any) {
        (values as MutableState<Boolean>).value = false
        (index as MutableState<Boolean>).value = false
        val state = owner as MutableState<LoadMoreState>
        state.value = state.value.copy(false)
    }

    override fun apply(t: Any): Any {
        return when (type) {
            5 -> {
                val info = t as AccountInfo
                val observable: Observable<*>
                // If the account still needs a phone number, a toast is shown and the bind screen
                // is launched with the account info; returning Observable.never keeps the chain
                // from emitting, so nothing downstream runs for this login.
                if (info.isNeedBindPhone()) {
                    ToastUtils.showShort("\u9700\u8981\u7ed1\u5b9a\u624b\u673a\u53f7\u7801")
                    val intent = Intent(values as Context, PhoneBindActivity::class.java)
                    intent.putExtra("extra_account_info", info)
                    (owner as ActivityResultLauncher<Intent>).launch(intent)
                    observable = Observable.never<Any>()
                } else {
                    DataReporter.report(
                        DataManagementItemParam("LoginPage_LoginSuccessful", LoginHelper.pageSource, "WechatLogin")
                    )
                    // Otherwise the login is reported, the account is cached, the login callback
                    // is posted to the UI thread after 100 ms, and the user info request becomes
                    // the result.
                    UserCache.setAccountInfo(info)
                    com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(LoginCallbackRunnable(info, 1), 100L)
                    (index as TaskHandler).target
                    observable = UserInfoConsumer.fetchUserInfo()
                }
                observable
            }

            else -> {
                val response = t as ApiResponse<*>
                response.requireSuccess()
                val data = response.data as Order
                val payChannel = values as String
                data.payChannel = payChannel
                // The order sent for payment carries the chosen channel and no delivery address.
                data.deliveryAddress = null
                // Only the exact string ALIPAY goes to the Alipay order; any other channel,
                // including a different letter case, goes to WeChat Pay, with PayOrderMapper given
                // 0 or 1 respectively.
                val isAlipay = payChannel == "ALIPAY"
                val activity = index as Activity
                val repo = owner as PayRepo
                if (isAlipay) {
                    repo.orderRepo!!.createAlipayOrderPay(data).flatMap(PayOrderMapper(repo, activity, 0) as Function<Any, Observable<Any>>)
                } else {
                    repo.orderRepo!!.createWxpayOrderPay(data).flatMap(PayOrderMapper(repo, activity, 1) as Function<Any, Observable<Any>>)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        when (type) {
            0 -> {
                val declaration = owner as GenericDeclaration
                val name = values as String
                // u.a chooses what a type variable is compared against: a proxy whose handler is
                // x_2, or any TypeVariable.
                if (u.a) {
                    // Only equal to a proxied type variable with the same bounds.
                    if (other != null && Proxy.isProxyClass(other.javaClass)
                        && Proxy.getInvocationHandler(other) is x_2
                    ) {
                        val that = (Proxy.getInvocationHandler(other) as x_2).a
                        // Compares name, declaration and bound list with the ones held by the
                        // handler's a.
                        if (name == that.values as String && declaration == that.owner as GenericDeclaration
                            && (index as ImmutableList<*>) == that.index as ImmutableList<*>
                        ) {
                            return true
                        }
                    }
                } else if (other is TypeVariable<*>) {
                    if (name == other.name && declaration == other.genericDeclaration) {
                        return true
                    }
                }
                return false
            }
        }

        return super.equals(other)
    }

    override fun hashCode(): Int {
        return when (type) {
            // Uses only the declaration and name, not the bounds, so instances equal under either
            // equals branch share a hash.
            0 -> (owner as GenericDeclaration).hashCode() xor (values as String).hashCode()
            else -> super.hashCode()
        }
    }

    override fun onError(e: Throwable) {
        // Errors are delivered at once on the scheduler, while onSuccess waits 30 seconds; either
        // way the scheduled task replaces the upstream disposable in the shared
        // SequentialDisposable, so disposing it cancels a pending delivery.
        val disposable = (index as Scheduler)
            .scheduleDirect({ (values as SingleObserver<Any>).onError(e) }, 0L, TimeUnit.SECONDS)
        (owner as SequentialDisposable).replace(disposable)
    }

    override fun onSubscribe(d: Disposable) {
        (owner as SequentialDisposable).replace(d)
    }

    override fun onSuccess(t: Any) {
        val disposable = (index as Scheduler)
            .scheduleDirect({ (values as SingleObserver<Any>).onSuccess(t) }, 30L, TimeUnit.SECONDS)
        (owner as SequentialDisposable).replace(disposable)
    }

    override fun toString(): String {
        val name = values
        return when (type) {
            0 -> name as String
            // values holds the URL and index the headers; the byte array in owner is left out.
            1 -> String.format("<UrlConnectionConfigure url=%s headers=%s>", name as String, index as Map<*, *>)
            else -> super.toString()
        }
    }

    constructor(payChannel: String, repo: PayRepo, activity: Activity) {
        type = 9
        values = payChannel
        owner = repo
        index = activity
    }

    constructor(url: String, headers: Map<*, *>, bytes: ByteArray) {
        type = 1
        values = url
        owner = bytes
        index = headers
    }

    constructor(
        parent: Scheduler,
        disposable: SequentialDisposable,
        downstream: SingleObserver<*>
    ) {
        type = 7
        index = parent
        owner = disposable
        values = downstream
    }

    override fun accept(t1: Any, t2: Any) {
        val map = t1 as MutableMap<Any?, Any?>
        // Groups values: index maps t2 to a key, owner creates the collection the first time a key
        // is seen, and values maps t2 to the element added. Example: with the first letter as key,
        // adding apple then avocado creates one collection under a and adds both.
        val key = (index as Function<Any, Any>).apply(t2)
        var collection = map[key] as MutableCollection<Any?>?
        if (collection == null) {
            collection = (owner as Function<Any, Any>).apply(key) as MutableCollection<Any?>
            map[key] = collection
        }
        collection.add((values as Function<Any, Any>).apply(t2))
    }

    constructor(context: Context) {
        type = 2
        // Holds the application context rather than the given one; the defaults and extras builder
        // stored here are not read by build.
        owner = context.applicationContext
        values = coil3.request.ImageRequest.Defaults.DEFAULT
        index = coil3.Extras.Builder()
    }

    constructor(genericDeclaration: GenericDeclaration, name: String, bounds: Array<Type>) {
        type = 0
        // Bounds go through y_2.b first and are then copied into an immutable list, so later
        // changes to the array do not reach this instance.
        y_2.b(bounds, "bound for type variable")
        owner = genericDeclaration
        values = name
        index = ImmutableList.copyOf(bounds)
    }
}
