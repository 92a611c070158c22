/*
 * Runs one of three startup jobs, chosen by the task type given at construction. Type 0 writes the
 * profile on the calling thread, type 1 writes it on a new thread, and any other type registers
 * lifecycle callbacks and queues four tasks with addFirst.
 */
package androidx.profileinstaller

import android.app.Application
import android.content.Context
import com.tencent.smtt.sdk.a0_2
import com.therouter.e
import app.device.DeviceIdClient
import app.device.OaidProvider
import js.JsDelayRunnable

class c(context: Context?, taskType: Int) :
    Runnable {
    @JvmField
    val a: Int

    @JvmField
    val b: Context?

    init {
        this.a = taskType
        this.b = context
    }

    override fun run() {
        when (a) {
            0 -> {
                // Types 0 and 1 need a non-null context, because b!! throws otherwise.
                ProfileInstaller.writeProfile(b!!)
            }

            1 -> {
                Thread { ProfileInstaller.writeProfile(b!!) }.start()
            }

            else -> {
                val context = b
                if (context != null) {
                    val application = context.applicationContext as Application
                    application.registerActivityLifecycleCallbacks(e.a)
                }
                com.therouter.c.a.addFirst(OaidProvider(10))
                com.therouter.c.a.addFirst(DeviceIdClient(10))
                com.therouter.c.a.addFirst(JsDelayRunnable(11))
                com.therouter.c.a.addFirst(a0_2(10))
            }
        }
    }
}
