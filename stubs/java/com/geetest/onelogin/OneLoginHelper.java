// Stand-in for Geetest OneLogin (com.geetest.onelogin.OneLoginHelper): plays the carrier gateway of a phone whose SIM
// number is the setting "onelogin.number" (a system property: -Donelogin.number=13912345678). Without a number there is
// no carrier: requestToken answers the "pre-get token failed" result and the app falls back to phone login. With one,
// the pre-get succeeds and the auth page shows as a plain dialog (the masked number, the log-in button, the switch and
// the app's registered views); its log-in button (through the app's OneLoginAuthListener while the privacy box is
// unticked) gives the app's listener a token that names the number, "carrier-token:<number>:<process_id>", which the
// server stand-in's one-key route reads back as the carrier would resolve it.
package com.geetest.onelogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.listener.OneLoginAuthCallback;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();
    private final Map<String, AuthRegisterViewConfig> registerViewConfigs = new LinkedHashMap<>();
    private boolean logEnable;
    private int requestTimeout;
    private String appId;
    private Dialog authPage;
    private boolean privacyChecked;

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

    /** On the main thread: without a SIM number the "pre-get token failed" result, else the auth page. */
    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String number = System.getProperty("onelogin.number", "");
            Activity host = ActivityUtils.getTopActivity();
            if (number.isEmpty() || host == null) {
                listener.onResult(result(500, "-20200", "one-key login is not available"));
            } else {
                showAuthPage(host, number, config, listener);
            }
        });
    }

    private void showAuthPage(Activity host, String number, OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        privacyChecked = config.privacyChecked;
        LinearLayout page = new LinearLayout(host);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView numberView = new TextView(host);
        numberView.setText(number.replaceAll("^(\\d{3})\\d*(\\d{4})$", "$1****$2"));
        page.addView(numberView);
        OneLoginAuthCallback callback = new OneLoginAuthCallback() {
            @Override
            public void authLogin() {
                giveToken(number, listener);
            }

            @Override
            public void onOLAuthCallback(boolean agreed) {
                privacyChecked = agreed;
                if (agreed) giveToken(number, listener);
            }
        };
        TextView logBtn = new TextView(host);
        logBtn.setText(config.logBtnText);
        // An unticked privacy box asks the app's OneLoginAuthListener first (without one the SDK only shakes the box).
        logBtn.setOnClickListener(v -> {
            if (privacyChecked) callback.authLogin();
            else if (config.oneLoginAuthListener != null) config.oneLoginAuthListener.onOLAuthListener(host, callback);
        });
        page.addView(logBtn);
        if (!config.switchHidden) {
            TextView switchView = new TextView(host);
            switchView.setText(config.switchText);
            switchView.setOnClickListener(v -> listener.onResult(result(500, "-20303", "switch account")));
            page.addView(switchView);
        }
        for (AuthRegisterViewConfig registered : registerViewConfigs.values()) {
            if (registered.view.getParent() != null) ((ViewGroup) registered.view.getParent()).removeView(registered.view);
            page.addView(registered.view);
        }
        authPage = new Dialog(host);
        authPage.requestWindowFeature(Window.FEATURE_NO_TITLE);
        authPage.setContentView(page);
        authPage.setOnCancelListener(d -> listener.onResult(result(500, "-20301", "auth page closed")));
        authPage.show();
        listener.onAuthActivityCreate(host);
    }

    /** The carrier's answer for this SIM: the fields the SDK hands over (process_id, token). */
    private static void giveToken(String number, AbstractOneLoginListener listener) {
        String processId = UUID.randomUUID().toString().replace("-", "");
        JSONObject token = result(200, null, "success");
        try {
            token.put("process_id", processId);
            token.put("token", "carrier-token:" + number + ":" + processId);
        } catch (JSONException ignored) {
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(token));
    }

    private static JSONObject result(int status, String errorCode, String msg) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", status);
            if (errorCode != null) result.put("errorCode", errorCode);
            result.put("msg", msg);
        } catch (JSONException ignored) {
        }
        return result;
    }

    public boolean isPrivacyChecked() {
        return privacyChecked;
    }

    public void dismissAuthActivity() {
        if (authPage != null) authPage.dismiss();
        authPage = null;
        privacyChecked = false;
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
