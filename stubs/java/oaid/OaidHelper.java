// Stand-in for the vivo device-id (OAID) client that the pay SDK bundles (R8-minified; app.util4.CommonUtils.getOaid uses it):
// it reports the id service as unsupported, so no id is read and no observer registered.
package oaid;

import android.content.Context;
import bridge.JsCallRunnable;

public class OaidHelper {
    public static boolean isSupported = false;
    public static String oaid;
    public static JsCallRunnable observer;
    public static Context context;
    public static OaidHelper instance;

    public static synchronized OaidHelper getInstance(Context ctx) {
        if (instance == null) {
            context = ctx.getApplicationContext();
            instance = new OaidHelper();
        }
        return instance;
    }

    /** Reads the id of the given type from the id provider: unsupported here, oaid stays as it is. */
    public static void queryId(int type) {
    }
}
