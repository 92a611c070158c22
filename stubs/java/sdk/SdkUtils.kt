// Stand-in for the Alipay SDK's utility class that R8 merged into app.pay.util (the pay SDK's hidden-string
// decoder and its event reporter). Alipay is a billing SDK: this stand-in does no pay SDK work.
package sdk

import android.content.Context
import app.pay.util.TraceLog

object SdkUtils {
    // The code hides class names with this call; they are not decoded here: the string's bytes come back unchanged.
    @JvmStatic
    fun decode(value: String): ByteArray = value.toByteArray()

    // The SDK's event upload: does nothing.
    @JvmStatic
    fun report(context: Context?, traceLog: TraceLog?, eventName: String?, eventData: String?) {
    }
}
