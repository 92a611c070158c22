// Stand-in for Geetest OneLogin (com.geetest.onelogin.OneLoginHelper): carrier one-key sign-in is not
// available here, so requestToken answers at once with a failed result and the app falls back to phone login.
package com.geetest.onelogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();
    private final Map<String, AuthRegisterViewConfig> registerViewConfigs = new LinkedHashMap<>();
    private boolean logEnable;
    private int requestTimeout;
    private String appId;

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setLogEnable(boolean enable) {
        logEnable = enable;
        return this;
    }

    public OneLoginHelper setRequestTimeout(int preGetTokenTimeout, int requestTokenTimeout) {
        requestTimeout = requestTokenTimeout;
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        this.appId = appId;
        return this;
    }

    public OneLoginHelper register(String businessId) {
        return this;
    }

    public void addOneLoginRegisterViewConfig(String id, AuthRegisterViewConfig config) {
        registerViewConfigs.put(id, config);
    }

    /** No carrier gateway here: the listener gets the "pre-get token failed" result on the main thread. */
    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", 500);
            result.put("errorCode", "-20200");
            result.put("msg", "one-key login is not available");
        } catch (JSONException ignored) {
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }

    public boolean isPrivacyChecked() {
        return false;
    }

    public void dismissAuthActivity() {
        registerViewConfigs.clear();
    }

    /** operatorType 0: no known carrier. */
    public JSONObject getCurrentNetworkInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("operatorType", 0);
            info.put("networkType", "unknown");
        } catch (JSONException ignored) {
        }
        return info;
    }
}
