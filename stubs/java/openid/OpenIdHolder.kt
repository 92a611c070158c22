// Stand-in for the HeyTap (OPPO) OpenID SDK's client singleton (R8-minified; app.util2.CommonUtils.getOaidFromService uses it):
// the bound service, its connection and lock. It reads no id: readId gives "".
package openid

import android.content.Context
import android.os.IBinder
import heytap.OpenIdConnection

class OpenIdClient {
    @JvmField
    var service: IBinder? = null
    @JvmField
    val lock = Any()
    @JvmField
    val connection: Any = OpenIdConnection(this)

    fun readId(context: Context): String = ""
}

object OpenIdHolder {
    @JvmField
    val client = OpenIdClient()
}
