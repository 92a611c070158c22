package app.core2

import androidx.lifecycle.MutableLiveData
import com.zaldalor.businessbase.data.bean.UserInfo

/** Tells listeners that the signed-in user's info changed; they observe [userInfo]. */
object UserInfoNotifier {
    @JvmField
    val userInfo = MutableLiveData<UserInfo?>()

    /** Must run on the main thread, as UserCache does. */
    @JvmStatic
    fun notifyChanged(userInfo: UserInfo?) {
        this.userInfo.value = userInfo
    }
}
