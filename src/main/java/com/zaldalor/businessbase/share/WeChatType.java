/*
 * Share targets for a chat, where each constant holds its own mutable share content, so values
 * stay on that constant across calls. setWeb and setWebRes fill in a web page with either an image
 * URL or a drawable resource, and setImageLocal sets a local image path. Getters return "" or 0
 * for unset values.
 */
package com.zaldalor.businessbase.share;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum WeChatType {
  WEB_PAGE,
  IMAGE_LOCAL;

  private static final EnumEntries<WeChatType> $ENTRIES = EnumEntriesKt.enumEntries(values());
  private String url;
  @DrawableRes
  private Integer drawableResId;
  private String title;
  private String imageUrl;
  private String imagePath;
  private String desc;

  public final String getImageUrl() {
    String imageUrl = this.imageUrl;
    return imageUrl == null ? "" : imageUrl;
  }

  public final String getImagePath() {
    String imagePath = this.imagePath;
    return imagePath == null ? "" : imagePath;
  }

  public final String getTitle() {
    String title = this.title;
    return title == null ? "" : title;
  }

  public final String getUrl() {
    String url = this.url;
    return url == null ? "" : url;
  }

  public final String getDesc() {
    String desc = this.desc;
    return desc == null ? "" : desc;
  }

  public final int getDrawableResId() {
    Integer drawableResId = this.drawableResId;
    if (drawableResId != null) {
      return drawableResId;
    }
    return 0;
  }

  /**
   * Sets drawableResId to null, so isWebPageImageRes becomes false and getDrawableResId returns 0.
   */
  public final void setWeb(String title, String url, String imageUrl, String desc) {
    this.title = title;
    this.url = url;
    this.imageUrl = imageUrl;
    this.drawableResId = null;
    this.desc = desc;
  }

  /**
   * Keeps any earlier imageUrl; only title, url, desc and the drawable change.
   */
  public final void setWebRes(String title, String url, String desc, @DrawableRes int resId) {
    this.title = title;
    this.url = url;
    this.drawableResId = resId;
    this.desc = desc;
  }

  public final boolean isWebPageImageRes() {
    return drawableResId != null;
  }

  /**
   * Blanks title and desc to "", but url, imageUrl and drawableResId keep whatever an earlier web
   * setter stored.
   */
  public final void setImageLocal(String imagePath) {
    this.imagePath = imagePath;
    this.title = "";
    this.desc = "";
  }

  public static EnumEntries<WeChatType> getEntries() {
    return $ENTRIES;
  }

}
