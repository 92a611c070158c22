/*
 * A pointer input handler that gives the stored SoftwareKeyboardController to a ChatView
 * pointer-event block. It runs that block inside awaitPointerEventScope, so the handler stays
 * suspended until the block ends. The controller is the only state, and it is fixed at
 * construction.
 */
package com.evtalio.ai.feature.chat;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class KeyboardDismissHandler implements PointerInputEventHandler {
    public final SoftwareKeyboardController keyboardController;

    public KeyboardDismissHandler(SoftwareKeyboardController softwareKeyboardController) {
        this.keyboardController = softwareKeyboardController;
    }

    /**
     * COROUTINE_SUSPENDED is passed through unchanged so the caller knows the call has suspended.
     * Any other result is replaced with kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(PointerInputScope pointerInputScope, yc.b_2 continuation) {
        // The continuation goes straight to awaitPointerEventScope, so if the call suspends,
        // execution later resumes in this handler's caller.
        Object awaitPointerEventScope = pointerInputScope.awaitPointerEventScope(new ChatActivityKt$ChatView$1$1$1$1$1(this.keyboardController, null), continuation);
        if (awaitPointerEventScope != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return kotlin.Unit.INSTANCE;
        }
        return awaitPointerEventScope;
    }
}
