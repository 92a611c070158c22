/*
 * Share targets for a moments post, where each constant also carries the content to share in
 * mutable fields. Because each enum constant is a single instance, values set through setWeb or
 * setWebRes on one constant are seen by every later user of that constant until they are
 * overwritten. Getters turn unset text into "" and an unset drawable into 0.
 */
package com.zaldalor.businessbase.share;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum MomentType {
  WEB_PAGE,
  IMAGE_HTTP,
  IMAGE_LOCAL;

  /**
   * Built once from values() at class load, and getEntries hands out this same list on every call.
   */
  private static final EnumEntries<MomentType> $ENTRIES = EnumEntriesKt.enumEntries(values());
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

  public final void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public final String getImagePath() {
    String imagePath = this.imagePath;
    return imagePath == null ? "" : imagePath;
  }

  public final void setImagePath(String imagePath) {
    this.imagePath = imagePath;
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

  /**
   * Returns 0 when no drawable is set, for example after setWeb has cleared it.
   */
  public final int getDrawableResId() {
    Integer drawableResId = this.drawableResId;
    if (drawableResId != null) {
      return drawableResId;
    }
    return 0;
  }

  /**
   * Clears drawableResId, so isWebPageImageRes returns false until the next setWebRes.
   */
  public final void setWeb(String title, String url, String imageUrl, String desc) {
    this.title = title;
    this.url = url;
    this.imageUrl = imageUrl;
    this.drawableResId = null;
    this.desc = desc;
  }

  /**
   * Leaves imageUrl and imagePath untouched, so an image URL stored by an earlier setWeb still
   * comes back from getImageUrl.
   */
  public final void setWebRes(String title, String url, String desc, @DrawableRes int resId) {
    this.title = title;
    this.url = url;
    this.drawableResId = resId;
    this.desc = desc;
  }

  /**
   * True after setWebRes, and false both initially and after setWeb.
   */
  public final boolean isWebPageImageRes() {
    return drawableResId != null;
  }

  public static EnumEntries<MomentType> getEntries() {
    return $ENTRIES;
  }

}
