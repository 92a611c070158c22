package com.evtalio.ai.feature.theme.data

import androidx.annotation.Keep

import com.zaldalor.businessbase.data.bean.ApiResponse

import retrofit2.http.GET

@Keep
interface ThemeApiService {
    @GET("food/view/foodIntellectual/queryTheme")
    suspend fun getThemeList(): ApiResponse<ThemeListData>
}
