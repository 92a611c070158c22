// Stand-in for the Alipay SDK's local log store (R8-minified; app.pay.util.PayHelper.recordLog saves to it): keeps nothing.
package app.pay.util

import android.content.Context

object PayLogStore {
    @JvmStatic
    fun save(context: Context?, name: String?, payload: String?) {
    }
}
