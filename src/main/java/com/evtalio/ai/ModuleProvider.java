/*
 * One provider class serves several bindings: providerId selects what get builds, such as the
 * user, push and chat repositories, a push session, the WeChat API and pay client, a
 * WebSocketManager, or the publish repository. Network API interfaces come from i0_2.h, called
 * with the app component's HTTP client, the interface class and ApiUrlUtils.getBaseUrl(). Cases
 * that depend on other objects read them through the app component's lazy fields.
 */
package com.evtalio.ai;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.evtalio.ai.feature.chat.ChatWebSocketApi;
import com.evtalio.ai.feature.chat.IChatApi;
import com.evtalio.ai.feature.publish.PublishRepo;
import com.evtalio.ai.feature.push.IPushApi;
import com.evtalio.ai.feature.user.IUserApi;
import com.evtalio.ai.feature.user.UserApiRepository;
import com.evtalio.ai.feature.wechat.data.repository.WxApiRegisterReceiver2;
import com.evtalio.ai.feature.wechat.data.repository.WxApiRegisterReceiver3;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.smtt.sdk.a0_2;

import com.fasterxml.jackson.annotation.i0_2;

import app.chat.heartbeat.WebSocketManager;
import app.core2.ApiUrlUtils;
import app.push.repository.PushRepository;
import app.push.session.PushSession;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import logging.AppLogger;
import wxpay.WxPayClient;

public final class ModuleProvider implements Provider<Object> {
    public final AppComponent appComponent;
    /**
     * Valid values are 0 to 7; any other value makes get throw.
     */
    public final int providerId;

    public ModuleProvider(AppComponent appComponent, int providerId) {
        this.appComponent = appComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // get caches nothing itself; every case except 7 constructs a new object on each call.
        switch (this.providerId) {
            case 0: {
                IUserApi api = (IUserApi) i0_2.h(this.appComponent.createHttpClient(), IUserApi.class, ApiUrlUtils.getBaseUrl());
                // A null API fails here with Dagger's NullPointerException instead of reaching the
                // repository.
                Preconditions.checkNotNullFromProvides(api);
                return new UserApiRepository(api);
            }
            case 1: {
                // The session's dependencies come from orderApiLazy and chatApiLazy, cast to
                // PushRepository and UserApiRepository; if a field holds another type, the cast
                // throws ClassCastException.
                PushRepository pushRepository = (PushRepository) this.appComponent.orderApiLazy.get();
                UserApiRepository userApiRepository = (UserApiRepository) this.appComponent.chatApiLazy.get();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.contextHolder);
                return new PushSession(pushRepository, userApiRepository, context);
            }
            case 2: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.contextHolder);
                IPushApi api = (IPushApi) i0_2.h(this.appComponent.createHttpClient(), IPushApi.class, ApiUrlUtils.getBaseUrl());
                Preconditions.checkNotNullFromProvides(api);
                return new PushRepository(context, api);
            }
            case 3: {
                // The pay client reuses the IWXAPI held by userApiLazy instead of creating its
                // own.
                IWXAPI iwxapi = (IWXAPI) this.appComponent.userApiLazy.get();
                return new WxPayClient(iwxapi);
            }
            case 4: {
                a0_2 wxApiModule = this.appComponent.cookieSync;
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.contextHolder);
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                // Installs the SDK log implementation before registerApp, so registration runs
                // with it in place.
                Log.setLogImpl(new com.tencent.smtt.sdk.c(6));
                boolean registered = iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                // The registration result is only logged; the api is returned and the receiver
                // registered whether it succeeded or not.
                AppLogger.DEFAULT.info("mm registerResult: " + registered);
                // Re-register the app whenever WeChat broadcasts a refresh.
                if (Build.VERSION.SDK_INT >= 33) {
                    // API 33 and above register through g_2.q with WxApiRegisterReceiver2; older
                    // versions call registerReceiver directly with WxApiRegisterReceiver3. Both
                    // paths return the same api.
                    com.allenliu.versionchecklib.v2.ui.g_2.q(context, new WxApiRegisterReceiver2(iwxapi),
                            new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
                    return iwxapi;
                }
                context.registerReceiver(new WxApiRegisterReceiver3(iwxapi),
                        new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
                return iwxapi;
            }
            case 5: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.contextHolder);
                // healthApiLazy supplies the WebSocketManager.
                WebSocketManager webSocketManager = (WebSocketManager) this.appComponent.healthApiLazy.get();
                IChatApi api = (IChatApi) i0_2.h(this.appComponent.createHttpClient(), IChatApi.class, ApiUrlUtils.getBaseUrl());
                Preconditions.checkNotNullFromProvides(api);
                // The returned API joins the application context, the shared socket manager and
                // the chat HTTP API.
                return new ChatWebSocketApi(context, webSocketManager, api);
            }
            case 6:
                // Builds a new manager on each call.
                return new WebSocketManager();
            case 7:
                // Returns the shared singleton, not a new object.
                return PublishRepo.INSTANCE;
            default:
                // An unknown id fails at once, with the id as the error message.
                throw new AssertionError(this.providerId);
        }
    }
}
