/*
 * Runs two network calls through request, which takes a call, a success lambda and an optional
 * failure lambda. getShareImageUrl hands the result to its callback, and updateUserInfo saves
 * fetched user info to AppSettings.
 */
package com.evtalio.ai.web

import com.zaldalor.businessbase.base.UploadFileViewModel
import com.zaldalor.businessbase.dataUploadApi
import com.zaldalor.businessbase.util.AppSettings
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.feature.login.ApiServiceProvider
import com.blankj.utilcode.util.ToastUtils

class CommonWebViewModel : UploadFileViewModel() {

    fun getShareImageUrl(imageUrl: String, callback: (String) -> Unit) {
          request(
              {
                  dataUploadApi.getShareImageUrl(imageUrl)
              },
              {
                  callback(it)
              },
              {
                  // On failure the callback is never invoked; only a toast with errorLog shows.
                  ToastUtils.showShort(it.errorLog)
              }
          )
    }

    fun updateUserInfo() {
        request(
            {
                val userApiService = ApiServiceProvider.userApiService()
                userApiService.getUserInfo()
            },
            {
                AppSettings.saveUserInfo(it)
            }
        )
    }
}
