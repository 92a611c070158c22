package app.toggle

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/**
 * A stateless on/off switch: shows checked and reports the new value to onCheckedChange.
 */
@Composable
fun Toggle(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Switch(checked, onCheckedChange)
}
