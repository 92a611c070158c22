package permission

import android.content.pm.PackageManager
import android.view.Gravity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.dialog.IosMessageDialog

/**
 * Asks for the notification permission (API 33 and up): a dialog tells why, and its confirm
 * button starts the system request. Built in onCreate, since the launcher must be registered
 * before the activity starts.
 */
class NotificationPermissionHelper(val activity: ComponentActivity) {
    /** Gets the answer of the system request. */
    var permissionCallback: ActivityResultCallback<Boolean>? = null

    var permissionLauncher: ActivityResultLauncher<String>? =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            permissionCallback?.onActivityResult(granted)
        }

    /** Shows the explaining dialog unless the permission is already granted. */
    fun request() {
        if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS")
            == PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val dialog = IosMessageDialog(activity)
        val binding = dialog.binding
        binding.title.text = "提示"
        binding.message.text = "需要发送通知权限来提供个性化推荐"
        binding.message.gravity = Gravity.CENTER_HORIZONTAL
        binding.disagreeButton.setOnClickListener { dialog.dismiss() }
        binding.agreeButton.setOnClickListener {
            dialog.dismiss()
            permissionLauncher!!.launch("android.permission.POST_NOTIFICATIONS")
        }
        dialog.show()
    }
}
