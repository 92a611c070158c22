/*
 * Runs one of three actions chosen by the kind fixed at construction. The target must match that
 * kind, or the cast throws a ClassCastException.
 */
package com.evtalio.ai.feature.profile

import android.content.Context
import android.content.Intent
import com.zaldalor.businessbase.data.bean.SaveAccountParam
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.feature.login.UserApiServiceProvider
import com.evtalio.ai.feature.mine.feature.my_avatar.MyAvatarActivity
import com.evtalio.ai.feature.photo.CallbackDispatcher

/**
 * Actions of the profile screen, picked by [kind]: 0 saves the edited user info,
 * 1 runs the given callback, anything else opens the avatar screen.
 */
class ProfileActionHandler(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) {
            target as MyProfileActivity
            val viewModel = target.viewModel
            val onResult = ProfileEventHandler(target, 2)
            val uinfo = viewModel.userInfo.value
            // When userInfo has no value, nothing is sent and no result toast appears.
            if (uinfo != null) {
                // Both the success and error paths receive onResult, the ProfileEventHandler kind
                // 2 that shows a toast and finishes the activity when it gets true.
                viewModel.request(
                    {
                        UserApiServiceProvider.getUserApi().saveAccount(
                            SaveAccountParam(uinfo.birthDate, uinfo.sex, uinfo.userName, uinfo.height, uinfo.weight)
                        )
                    },
                    { CallbackDispatcher(2, viewModel, onResult).invoke(it) },
                    FocusOrErrorCallback(onResult, 1),
                )
            }
            return Unit
        }
        if (kind == 1) {
            (target as Function0<*>).invoke()
            return Unit
        }
        // Any other kind needs a Context as the target so it can start MyAvatarActivity.
        target as Context
        val intent = Intent(target, MyAvatarActivity::class.java)
        target.startActivity(intent)
        return Unit
    }
}
