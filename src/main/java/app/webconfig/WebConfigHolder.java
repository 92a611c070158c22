/*
 * Builds one shared b_2 when the class is loaded, sets its fields b, a_5 and c, and publishes it
 * as config only after all three are set.
 */
package app.webconfig;

import com.th.android.log.LongLogWrapper;
import com.tencent.smtt.sdk.a0_2;
import com.tencent.smtt.sdk.b_2;

public abstract class WebConfigHolder {

    public static final b_2 config;

    static {
        b_2 webConfig = new b_2();
        webConfig.b = "ml";
        webConfig.a_5 = false;
        webConfig.c = new com.th.android.log.LongLogWrapper(new a0_2(2));

        config = webConfig;
    }
}
