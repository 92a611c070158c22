package coil3.network

/**
 * Small text helpers of the payment SDK's log upload, merged by R8 under this name (AppHelper's
 * log trimming, app.pay.util.AppUtils).
 */
object g_2 {
    /** True for null or empty text. */
    @JvmStatic
    fun c(text: String?): Boolean = text.isNullOrEmpty()

    /** The log text as BugTrackMessageService.logCollect takes it. */
    @JvmStatic
    fun o(text: String): String = text
}
