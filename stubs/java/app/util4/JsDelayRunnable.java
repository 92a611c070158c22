// Stand-in for the Alipay SDK's id storage (R8-minified; app.util4.CommonUtils.loadEntry reads it): nothing is stored,
// so readContent gives "" and no record is built.
package app.util4;

import android.content.Context;

public class JsDelayRunnable {
    private static JsDelayRunnable instance;

    public static synchronized JsDelayRunnable getInstance(Context context) {
        if (instance == null) {
            instance = new JsDelayRunnable();
        }
        return instance;
    }

    public String readContent() {
        return "";
    }
}
