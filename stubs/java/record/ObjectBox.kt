// Stand-in for the Alipay SDK's log record (R8-minified; app.pay.util.AppUtils.createLogRecord builds it): holds what it is given,
// uploads nothing.
package record

class ObjectBox(val tag: String?, val timestamp: Long, val message: Any?, val sequence: Short, val deviceIdSource: Any?) {
    companion object {
        @JvmStatic
        fun create(tag: String?, timestamp: Long, message: Any?, sequence: Short, deviceIdSource: Any?): ObjectBox =
            ObjectBox(tag, timestamp, message, sequence, deviceIdSource)
    }
}
