/*
 * Switches the status bar to dark icons for a light background. setLightStatusBar first tries the
 * MIUI and Meizu hooks through reflection, then sets the standard system UI flags. Each vendor
 * hook catches its own exceptions, so on other systems it does nothing and the standard flags
 * still apply.
 */
package app.core2

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.zaldalor.businessbase.R

object StatusBarUtils {
    val statusBarViewId = R.id.statusbarutil_translucent_view

    fun setLightStatusBar(activity: Activity) {
        setMiuiStatusBarDarkMode(activity, true)
        setMeizuStatusBarDarkMode(activity, true)
        // Plain assignment replaces any visibility flags set earlier. LAYOUT_FULLSCREEN lets
        // content draw under the status bar, and LIGHT_STATUS_BAR asks for dark icons.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun setMiuiStatusBarDarkMode(activity: Activity, darkMode: Boolean) {
        val window = activity.window
        val clazz = window.javaClass
        try {
            val layoutParamsClass = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass)
            val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            // setExtraFlags takes a value and a mask. Passing the flag sets the dark-mode bit, and
            // passing 0 under the same mask clears it.
            extraFlagField.invoke(window, if (darkMode) darkModeFlag else 0, darkModeFlag)
        } catch (_: Exception) {
            // Not available outside MIUI
        }

    }

    fun setMeizuStatusBarDarkMode(activity: Activity, darkMode: Boolean) {
        try {
            val window = activity.window
            val lp = window.attributes
            @SuppressLint("SoonBlockedPrivateApi")
            val darkFlag = WindowManager.LayoutParams::class.java
                .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            @SuppressLint("SoonBlockedPrivateApi")
            val meizuFlags = WindowManager.LayoutParams::class.java
                .getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            if (darkMode) {
                value = value or bit
            } else {
                // Only the dark-icon bit is cleared; the other meizuFlags bits are kept.
                value = value and bit.inv()
            }
            meizuFlags.setInt(lp, value)
            // Assigning the attributes back hands the edited flags to the window so they take
            // effect.
            window.attributes = lp
        } catch (_: Exception) {
            // Not available outside Flyme
        }
    }
}
