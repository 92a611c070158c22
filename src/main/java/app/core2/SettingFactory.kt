package app.core2

import com.blankj.utilcode.util.AppUtils

/** The installed app's settings: its version name, and whether it is a debuggable build. */
object SettingFactory {
    class AppSetting(val versionName: String, val isAppDebug: Boolean) {
        override fun toString(): String = versionName
    }

    fun appSetting(): AppSetting = AppSetting(AppUtils.getAppVersionName(), AppUtils.isAppDebug())
}
