/*
 * Restart callback that re-runs AppAnnotatedText with exactly the arguments captured at
 * construction, so Compose can recompose that single call with a new composer.
 */
package com.evtalio.ai.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;

public final class AnnotatedTextLambda implements kotlin.jvm.functions.Function2 {
  public final AnnotatedString text;

  public final Modifier modifier;

  public final long color;

  public final long fontSize;

  public final int fontStyle;

  public final int fontWeight;

  public final FontFamily fontFamily;

  public final long letterSpacing;

  /**
   * The caller's changed bitmask at capture time; it is adjusted before each re-run.
   */
  public final int changedFlags;

  /**
   * Passed through unchanged as the last argument of AppAnnotatedText.
   */
  public final int defaultFlags;

  public AnnotatedTextLambda(AnnotatedString text, Modifier modifier, long color, long fontSize,
      int fontStyle, int fontWeight, FontFamily fontFamily, long letterSpacing, int changedFlags,
      int defaultFlags) {
    this.text = text;
    this.modifier = modifier;
    this.color = color;
    this.fontSize = fontSize;
    this.fontStyle = fontStyle;
    this.fontWeight = fontWeight;
    this.fontFamily = fontFamily;
    this.letterSpacing = letterSpacing;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // The changed value Compose passes in is ignored; the stored flags are used instead.
    Composer composer = (Composer) composerObject;
    // ORing 1 sets the lowest bit, which Compose reads as a forced recomposition.
    // updateChangedFlags then converts the remaining bits for the restarted call.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    AppTextViewKt.AppAnnotatedText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, composer, updatedFlags, defaultFlags);
    return kotlin.Unit.INSTANCE;
  }
}
