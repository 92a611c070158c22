/*
 * Suspends while userRepo saves an account param built with just the new avatar URL set.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar

import com.zaldalor.businessbase.data.bean.SaveAccountParam

suspend fun CropAvatarVM.saveCroppedAvatar(avatarUrl: String) =
    userRepo.saveAccount(
        SaveAccountParam(avatar = avatarUrl)
    )
