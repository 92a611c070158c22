/*
 * Lists the two supported share platforms, and getEntries returns their list, which the static
 * block builds once after the constants exist.
 */
package com.zaldalor.businessbase.share;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum Platform {
  WECHAT,
  WECHATMOMENT;

  private static final EnumEntries<Platform> $ENTRIES;

  public static EnumEntries<Platform> getEntries() {
    return $ENTRIES;
  }

  static {
    $ENTRIES = EnumEntriesKt.enumEntries(values());
  }
}
