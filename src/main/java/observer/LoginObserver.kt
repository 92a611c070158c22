package observer

import android.content.Intent
import androidx.lifecycle.Observer
import com.evtalio.ai.login.CreateProfileActivity
import com.evtalio.ai.login.LoginActivity

/**
 * The log-in page's observer of its view model's events, by [index]: 0 logged in (the page closes), 1 failed (the loading
 * closes, the page stays), 2 a new user (the profile form opens in its place).
 */
class LoginObserver(private val activity: LoginActivity, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.dismissLoading()
        when (index) {
            0 -> activity.finish()
            2 -> {
                activity.startActivity(Intent(activity, CreateProfileActivity::class.java))
                activity.finish()
            }
        }
    }
}
