package pay

/** One pay request of the pay SDK: finished once answered, notified once its cancel result went out. */
class PayRequest {
    @JvmField
    var finished: Boolean = false

    @JvmField
    var notified: Boolean = false
}

/** Gets the pay result string. */
fun interface PayCallback {
    fun onResult(result: String)
}

/** Pay results in the SDK's resultStatus form. */
object ResultFactory {
    @JvmStatic
    fun canceled(): String = "resultStatus={6001};memo={\u7528\u6237\u53d6\u6d88};result={}"
}
