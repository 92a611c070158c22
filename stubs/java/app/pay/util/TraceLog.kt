// Stand-in for the Alipay SDK's trace log of one pay request (R8-minified; app.pay.util.PayHelper writes to it):
// keeps the entries in memory, uploads nothing.
package app.pay.util

import java.io.PrintWriter
import java.io.StringWriter

class TraceLog {
    val entries = ArrayList<String>()

    fun formatName(prefix: String?): String = prefix + "_" + System.currentTimeMillis()

    fun addEntry(level: String?, value: String?) {
        entries.add("$level|$value")
    }

    fun addDetail(level: String?, key: String?, value: String?) {
        entries.add("$level|$key|$value")
    }

    companion object {
        @JvmStatic
        fun describe(throwable: Throwable?): String {
            if (throwable == null) return ""
            val sw = StringWriter()
            throwable.printStackTrace(PrintWriter(sw))
            return sw.toString()
        }
    }
}
