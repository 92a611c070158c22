/*
 * Groups the push and user repositories, an optional Context and the tokenPending flag that
 * PushTokenCallback clears on failure.
 */
package app.push.session

import android.content.Context
import app.push.repository.PushRepository
import com.evtalio.ai.feature.user.UserApiRepository

class PushSession(val pushRepo: PushRepository, val userRepo: UserApiRepository, val context: Context?) {

    var tokenPending = false

}
