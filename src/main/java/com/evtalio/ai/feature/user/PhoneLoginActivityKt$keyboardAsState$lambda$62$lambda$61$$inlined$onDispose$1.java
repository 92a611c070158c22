/*
 * The cleanup half of a keyboard-height effect. It keeps the view and its KeyboardHeightListener
 * so that dispose() can detach that exact listener when the composition leaves.
 */
package com.evtalio.ai.feature.user;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Removes the keyboard height listener from the view when the effect is disposed.
 */
public final class PhoneLoginActivityKt$keyboardAsState$lambda$62$lambda$61$$inlined$onDispose$1 implements DisposableEffectResult {
  public final /* synthetic */ View $this_apply;

  public final /* synthetic */ KeyboardHeightListener $lambda$62$lambda$61$lambda$60;

  public PhoneLoginActivityKt$keyboardAsState$lambda$62$lambda$61$$inlined$onDispose$1(
      View view, KeyboardHeightListener keyboardHeightListener) {
    this.$this_apply = view;
    this.$lambda$62$lambda$61$lambda$60 = keyboardHeightListener;
  }

  @Override
  public final void dispose() {
    // Removal needs the same listener instance that was added. A new KeyboardHeightListener built
    // with the same arguments would not match and would leave the original attached.
    $this_apply.getViewTreeObserver().removeOnGlobalLayoutListener($lambda$62$lambda$61$lambda$60);
  }
}
