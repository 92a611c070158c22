/*
 * Supplies RxJava consumers for user-info loading and the Observable that yields a UserInfo.
 * Logged-out users get the value already held by the app view model. Logged-in users go through
 * the refresh use case and then UserInfoMapper, which also updates the caches. The companion's
 * three handlers fit the onNext and onError slots of a subscription.
 */
package com.evtalio.ai.feature.profile

import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.base.runOnIoObservable
import app.core2.UserCache
import io.reactivex.rxjava3.core.Observable
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.login.GetUserInfoResp
import io.reactivex.rxjava3.functions.Consumer
import app.webconfig.WebConfigHolder

class UserInfoConsumer(val type: Int) : Consumer<Any> {
    override fun accept(it: Any) {
        // Type 0 and every type other than 1 both cast the item to Throwable and pass it to the
        // web config's error callback, while type 1 only casts it to UserInfo.
        when (type) {
            0 -> {
                val t = it as Throwable
                WebConfigHolder.config.e(t)
            }

            1 -> {
                // 成功时不做额外处理
                it as UserInfo
            }

            else -> {
                val t = it as Throwable
                WebConfigHolder.config.e(t)
            }
        }
    }

    companion object {
        /** 错误交给 [WebConfigHolder.e] 处理。 */
        val refreshErrorHandler: Consumer<in Throwable> = UserInfoConsumer(0)

        /** 成功时不做处理。 */
        val refreshSuccessHandler: Consumer<in UserInfo> = UserInfoConsumer(1)

        /** 错误交给 [WebConfigHolder.e] 处理。 */
        val loadErrorHandler: Consumer<in Throwable> = UserInfoConsumer(2)

        /**
         * 拉取用户信息的 Observable。
         * 已登录：刷新 UserCache 并返回合并后的 UserInfo；
         * 未登录：取 AppVM 中的 userInfoLiveData（为空则返回空壳 UserInfo）。
         */
        fun fetchUserInfo(): Observable<UserInfo> {
            // A logged-out user gets the LiveData value as a one-item stream, or an empty UserInfo
            // when that value is null.
            return if (!UserCache.isLoggedIn()) {
                Observable.just(AppVmHolder.getAppVm().getUserInfoLiveData().value ?: createEmptyUserInfo())
            } else {
                runOnIoObservable(RefreshUserInfoUsecase()::refreshUserInfo)
                    .map { UserInfoMapper.apply(it as ApiResponse<GetUserInfoResp?>) }
            }
        }
    }
}
