/*
 * Restart callback for AppMediumText: it stores every argument of one call, including text
 * alignment, the maxLines limit, the overflow mode and a FontWeight object, and replays them
 * unchanged whenever Compose recomposes that scope.
 */
package com.evtalio.ai.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

public final class FontWeightTextLambda implements kotlin.jvm.functions.Function2 {
  public final String text;

  public final Modifier modifier;

  public final long color;

  public final long fontSize;

  public final FontFamily fontFamily;

  public final int fontStyle;

  public final TextAlign textAlign;

  public final int maxLines;

  /**
   * An int passed in the overflow position of AppMediumText, in the same order it was captured.
   */
  public final int overflow;

  public final FontWeight fontWeight;

  /**
   * The original changed bitmask; each replay derives fresh flags from it instead of using the
   * invoke argument.
   */
  public final int changedFlags;

  /**
   * Handed unchanged to AppMediumText as its final argument.
   */
  public final int defaultFlags;

  public FontWeightTextLambda(String text, Modifier modifier, long color, long fontSize,
      FontFamily fontFamily, int fontStyle, TextAlign textAlign, int maxLines, int overflow,
      FontWeight fontWeight, int changedFlags, int defaultFlags) {
    this.text = text;
    this.modifier = modifier;
    this.color = color;
    this.fontSize = fontSize;
    this.fontFamily = fontFamily;
    this.fontStyle = fontStyle;
    this.textAlign = textAlign;
    this.maxLines = maxLines;
    this.overflow = overflow;
    this.fontWeight = fontWeight;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // Only the composer argument is read; the second argument is discarded.
    Composer composer = (Composer) composerObject;
    // The lowest bit forces recomposition of the replayed call; updateChangedFlags then rewrites
    // the remaining bits for the restart.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    AppTextViewKt.AppMediumText(text, modifier, color, fontSize, fontFamily, fontStyle, textAlign, maxLines, overflow, fontWeight, composer, updatedFlags, defaultFlags);
    return kotlin.Unit.INSTANCE;
  }
}
