/*
 * Saves the avatar at the captured path to the gallery when invoked. An empty path only shows a
 * toast. Otherwise a coroutine is launched in the captured scope, and it calls saveAvatarToGallery
 * with the context, the path and the isSaving state.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.evtalio.ai.base.BaseUtilKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SaveAvatarAction implements kotlin.jvm.functions.Function0 {
    public final String $avatarPath;
    public final CoroutineScope $scope;
    public final Context $context;
    public final MutableState $isSaving;

    public SaveAvatarAction(String avatarPath, CoroutineScope scope, Context context, MutableState isSaving) {
        this.$avatarPath = avatarPath;
        this.$scope = scope;
        this.$context = context;
        this.$isSaving = isSaving;
    }

    @Override
    public final Object invoke() {
        String avatarPath = this.$avatarPath;
        if (util.StringUtils.isEmpty(avatarPath)) {
            BaseUtilKt.showToast("头像图片为空，请先设置头像");
        } else {
            MutableState isSaving = this.$isSaving;
            Context context = this.$context;
            // The block ignores its scope argument and passes its continuation through, so the
            // suspending save runs inside the launched coroutine.
            kotlin.jvm.functions.Function2 block = (scope, continuation) -> MyAvatarSaveToGalleryKt.saveAvatarToGallery(context, avatarPath, isSaving, (kotlin.coroutines.Continuation) continuation);
            // launch returns at once and its Job is not kept, so invoke never waits for the save;
            // the coroutine lives only as long as the captured scope.
            BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
        return Unit.INSTANCE;
    }
}
