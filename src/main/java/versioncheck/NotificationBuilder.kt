package versioncheck

/** The download notification: its title [text] and small [icon] (0 until set, then the app's icon is used). */
class NotificationBuilder {
    @JvmField
    var text: String? = null

    @JvmField
    var icon: Int = 0
}
