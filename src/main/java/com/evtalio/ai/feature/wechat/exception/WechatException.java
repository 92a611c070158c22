/*
 * Runtime exception for WeChat SDK responses that records whether the failure was a cancel or a
 * send failure and keeps the response it came from. check turns a non-zero error code into a
 * thrown exception built by createByResp, and toString renders both flags plus the response as
 * JSON.
 */
package com.evtalio.ai.feature.wechat.exception;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import logging.AppLogger;

public class WechatException extends RuntimeException {
   private boolean isCancel;
   private boolean isSendFailed;
   private BaseResp resp;

   public WechatException() {
      this("");
   }

   /**
    * resp must be non-null; an error code of 0 returns normally and any other code throws.
    */
   public static void check(BaseResp resp) {
      if (resp.errCode != 0) {
         throw createByResp(resp);
      }
   }

   public static WechatException createByResp(BaseResp resp) {
      // Uses the response's error string as the message, then attaches the response so the cancel
      // flag is derived from it.
      return (new WechatException(resp.errStr)).setResp(resp);
   }

   /**
    * Serializes with Gson for toString; on any exception it logs the error and returns fixed text,
    * so toString itself never throws from this step.
    */
   private String respToString(BaseResp resp) {
      try {
         String result = (new Gson()).toJson(resp);
         return result;
      } catch (Exception e) {
         AppLogger.INSTANCE.e(e);
         return "respToString has exception";
      }
   }

   public boolean isCancel() {
      return this.isCancel;
   }

   public boolean isSendFailed() {
      return this.isSendFailed;
   }

   public WechatException setCancel(boolean cancel) {
      this.isCancel = cancel;
      return this;
   }

   public WechatException setResp(BaseResp resp) {
      this.resp = resp;
      // Overwrites any cancel flag set earlier: an error code of -2 gives true and any other code
      // gives false.
      this.isCancel = resp.errCode == -2;
      return this;
   }

   public WechatException setSendFailed(boolean sendFailed) {
      this.isSendFailed = sendFailed;
      return this;
   }

   @Override
   @NonNull
   public String toString() {
      StringBuilder builder = new StringBuilder("WechatException{isCancel=").append(this.isCancel)
            .append(", isSendFailed=").append(this.isSendFailed).append(", resp=");
      // A null response is passed on to Gson as-is.
      return builder.append(this.respToString(this.resp)).append('}').toString();
   }

   public WechatException(String message) {
      super(message);
   }
}
