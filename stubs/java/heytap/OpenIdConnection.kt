// Stand-in for the HeyTap (OPPO) OpenID SDK's service connection (R8-minified; app.util2.CommonUtils.getOaidFromService binds
// "com.heytap.openid.IdentifyService" with it): keeps the bound binder and wakes the waiting caller.
package heytap

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import openid.OpenIdClient

class OpenIdConnection(private val client: OpenIdClient) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        client.service = service
        synchronized(client.lock) { (client.lock as java.lang.Object).notifyAll() }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        client.service = null
    }
}
