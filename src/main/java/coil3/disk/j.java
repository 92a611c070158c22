package coil3.disk;


import com.zaldalor.businessbase.datamanager.DataVM;
import com.zaldalor.businessbase.event.EventVM;
import com.zaldalor.businessbase.network.NetworkApi;
import com.zaldalor.businessbase.util.BusinessHelper;
import com.evtalio.ai.AnalysisApi;
import com.evtalio.ai.AppVM;
import com.evtalio.ai.web.WebLauncher;

import app.core2.ApiUrlUtils;
import app.core2.UserCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's small no-argument and one-argument callbacks in one class; kind, fixed at
 * construction, picks the behaviour.
 */
public final class j implements Function0<Object>, Function1<Object, Object> {
    public final int kind;

    public j(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4:
                // The app-wide event view model.
                return new EventVM();
            case 5:
                // The view model that uploads tracking events.
                return new DataVM();
            case 8:
                return NetworkApi.INSTANCE.getInstance().getApi(AnalysisApi.class, BusinessHelper.INSTANCE.getBaseUrl());
            case 10:
                // The app-wide view model.
                return new AppVM();
            case 25:
                // About page: user agreement.
                WebLauncher.startWebActivity(BusinessHelper.INSTANCE.buildUrl("/lingtuoh5/#/food-app/agreement/user"), false, false, false, null, 118);
                return Unit.INSTANCE;
            case 26:
                // About page: privacy policy.
                WebLauncher.startWebActivity(BusinessHelper.INSTANCE.buildUrl("/lingtuoh5/#/food-app/agreement/privacy"), false, false, false, null, 118);
                return Unit.INSTANCE;
            case 27:
                // About page: algorithm filing.
                WebLauncher.startWebActivity(BusinessHelper.INSTANCE.buildUrl("/lingtuoh5/#/food-app/agreement/algorithm"), false, false, false, null, 118);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 9:
                // Click hook (arg is the clicked view): a short vibration on every click when the user
                // keeps it on.
                if (UserCache.INSTANCE.isShakeEnabled()) ApiUrlUtils.INSTANCE.vibrate();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
