// Stand-in for the Alipay SDK's event log (R8-minified; app.util4.CommonUtils.parseResult records its parse error with it):
// writes the error into the request's in-memory trace log, uploads nothing.
package paysdk;

import app.pay.util.TraceLog;
import callback.MealActionCallback;

public final class PayEvents {
    private PayEvents() {
    }

    public static void recordError(MealActionCallback request, String level, String name, Throwable error) {
        if (request != null) {
            request.getTraceLog().addDetail(level, name, TraceLog.describe(error));
        }
    }
}
