package result

/**
 * Reply of the emergency-command request (DispatchTask kind 0): ret_code, next_req_interval and the
 * parsed cmds list.
 */
class ResultHolder(@JvmField val kind: Int) {
    @JvmField
    var code: Int = -1

    @JvmField
    var interval: Long = 0L

    @JvmField
    var items: Any? = null
}
