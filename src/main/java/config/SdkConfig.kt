package config

/** The pay SDK's settings: notifyCancel tells whether an unfinished pay request is answered as cancelled. */
class SdkConfig {
    @JvmField
    var notifyCancel: Boolean = true

    companion object {
        private val instance = SdkConfig()

        @JvmStatic
        fun getInstance(): SdkConfig = instance
    }
}
