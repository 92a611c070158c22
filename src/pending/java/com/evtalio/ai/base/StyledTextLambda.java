/*
 * Restart callback for AppText: it captures the text, styling, letter spacing and alignment of one
 * call and invokes AppText again with them each time Compose restarts that scope.
 */
package com.evtalio.ai.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;

public final class StyledTextLambda implements kotlin.jvm.functions.Function2 {
  public final String text;

  public final Modifier modifier;

  public final long color;

  public final long fontSize;

  public final int fontStyle;

  public final int fontWeight;

  public final FontFamily fontFamily;

  public final long letterSpacing;

  public final TextAlign textAlign;

  /**
   * Changed bitmask recorded when the scope was set up; it is the base for the flags sent on every
   * replay.
   */
  public final int changedFlags;

  /**
   * Forwarded as is as the last argument of AppText.
   */
  public final int defaultFlags;

  public StyledTextLambda(String text, Modifier modifier, long color, long fontSize, int fontStyle,
      int fontWeight, FontFamily fontFamily, long letterSpacing, TextAlign textAlign,
      int changedFlags, int defaultFlags) {
    this.text = text;
    this.modifier = modifier;
    this.color = color;
    this.fontSize = fontSize;
    this.fontStyle = fontStyle;
    this.fontWeight = fontWeight;
    this.fontFamily = fontFamily;
    this.letterSpacing = letterSpacing;
    this.textAlign = textAlign;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // The changed value supplied by Compose at invoke time is not used.
    Composer composer = (Composer) composerObject;
    // Setting bit 1 asks Compose to treat the replayed call as forced, and updateChangedFlags
    // adapts the other bits for the restarted group.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    AppTextViewKt.AppText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, composer, updatedFlags, defaultFlags);
    return kotlin.Unit.INSTANCE;
  }
}
