// Stand-in for the Alipay SDK's global environment singleton (R8-minified; app.pay.util.AppUtils.createLogRecord reads it):
// the SDK's context and its environment text. Nothing sets them here (the pay SDK is not initialised), so both stay null.
package env

import android.content.Context

class GlobalEnv {
    @JvmField
    var context: Context? = null

    fun getValue(): String? = null

    companion object {
        private val instance = GlobalEnv()

        @JvmStatic
        fun getInstance(): GlobalEnv = instance
    }
}
