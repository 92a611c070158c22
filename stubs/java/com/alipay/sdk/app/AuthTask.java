// Stand-in for the Alipay SDK's AuthTask: no sign-in is made here; every request answers "user cancelled".
package com.alipay.sdk.app;

import android.app.Activity;
import com.alipay.sdk.m.j.c;
import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private final Activity activity;
    private boolean finished;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /** Ends the task's wait (the SDK's callback on its own thread). */
    public static void a(AuthTask task) {
        if (task != null) {
            task.finished = true;
        }
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        c status = c.CANCELED;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", Integer.toString(status.b()));
        result.put("memo", status.a());
        result.put("result", "");
        finished = true;
        return result;
    }
}
