package com.evtalio.ai.web

import com.blankj.utilcode.util.g0_2
import com.zaldalor.businessbase.base.UploadFileViewModel
import com.zaldalor.businessbase.dataUploadApi
import com.zaldalor.businessbase.util.AppSettings
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.feature.login.ApiServiceProvider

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
                  g0_2.a(it.errorLog)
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
