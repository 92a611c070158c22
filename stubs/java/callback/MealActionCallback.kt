// Stand-in for the Alipay SDK's request context (R8-minified; app.pay.util.PayHelper calls it the sandbox,
// app.util3.SecureUtils and app.task.H5PayTask a PayRequest): the context, the request data, the API name and its trace log.
package callback

import android.content.Context
import app.pay.util.TraceLog

class MealActionCallback(val context: Context?, val bizData: String?, val apiName: String?) {
    val traceLog = TraceLog()
}
