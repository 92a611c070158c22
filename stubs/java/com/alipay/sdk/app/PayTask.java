// Stand-in for the Alipay SDK's PayTask: no payment is made here; every order answers "user cancelled"
// (resultStatus 6001), so the app treats it as unpaid.
package com.alipay.sdk.app;

import android.app.Activity;
import com.alipay.sdk.m.j.c;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** The activity the task was made for. */
    public static Activity a(PayTask task) {
        return task.activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        c status = c.CANCELED;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", Integer.toString(status.b()));
        result.put("memo", status.a());
        result.put("result", "");
        return result;
    }

    public String getVersion() {
        return "15.8.0-stand-in";
    }
}
