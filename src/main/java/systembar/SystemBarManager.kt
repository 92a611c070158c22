package systembar

import android.app.Activity
import android.os.Build
import android.view.Window
import android.view.WindowManager

/**
 * Shared holder of the notch (display cutout) helper: [notchScreen] is null until
 * [initNotchScreen] sets it up, then it is reused by every screen.
 */
class SystemBarManager private constructor() {
    var notchScreen: NotchScreen? = null

    fun initNotchScreen() {
        notchScreen = NotchScreen()
    }

    companion object {
        private val instance = SystemBarManager()

        @JvmStatic
        fun getInstance(): SystemBarManager = instance
    }
}

/** Lets a window draw into the notch area and tells the notch height. */
class NotchScreen {
    /** Lets the activity's window lay out into the short-edge cutout (API 28 and up). */
    fun attach(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val window = activity.window
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }

    /** The top inset of the display cutout in px, 0 without a cutout or before API 28. */
    fun getNotchHeight(window: Window): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return 0
        return window.decorView.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
    }
}
