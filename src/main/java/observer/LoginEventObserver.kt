package observer

import android.content.Intent
import androidx.lifecycle.Observer
import com.geetest.onelogin.OneLoginHelper
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.evtalio.ai.login.CreateProfileActivity
import com.evtalio.ai.login.LoginLoadingActivity
import com.evtalio.ai.login.UserBindPhoneNumberActivity

/**
 * The one-key log-in page's observer, by [index]: 0 a WeChat auth code (logs in with it), 1 logged in, 2 failed,
 * 3 a new user (the profile form opens), 4 the WeChat account needs a phone number (the binding page opens).
 */
class LoginEventObserver(private val activity: LoginLoadingActivity, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (index == 0) {
            if ((value as String).isNotEmpty()) activity.mViewModel.requestWeiXinLogin(value)
            return
        }
        activity.dismissLoading()
        if (index == 2) return
        OneLoginHelper.with().dismissAuthActivity()
        if (index == 3) activity.startActivity(Intent(activity, CreateProfileActivity::class.java))
        if (index == 4) {
            val info = value as AccountInfo
            activity.startActivity(Intent(activity, UserBindPhoneNumberActivity::class.java)
                .putExtra("unionId", info.unionId ?: "").putExtra("bindToken", info.wechatLoginBindPhoneNumberToken ?: ""))
        }
        activity.finish()
    }
}
