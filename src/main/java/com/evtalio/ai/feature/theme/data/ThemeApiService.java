package com.evtalio.ai.feature.theme.data;

import androidx.annotation.Keep;

import com.zaldalor.businessbase.data.bean.ApiResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

@Keep
public interface ThemeApiService {
    @GET("food/view/foodIntellectual/queryTheme")
    Object getThemeList(Continuation<? super ApiResponse<ThemeListData>> continuation);
}
