/*
 * Bundles many no-argument initialisers and actions behind one Function0 type. The int given to
 * the constructor fixes which branch every later invoke call takes. Some branches build a fresh
 * value: an empty HomePageData, a SaveAccountParam, an UnPeekLiveData, a Gson, an empty list or a
 * screen size in dp. Such values suit lazy holders, as UserApiServiceProvider shows by using index
 * 14 for the user API. Other branches open a web page through WebLauncher and return Unit. Index
 * 29 and any value outside 0 to 28, negatives included, reach the default account page.
 */
package com.evtalio.ai.feature.home.old;

import androidx.compose.runtime.internal.ComposableLambda;

import com.google.gson.Gson;
import com.zaldalor.businessbase.data.bean.SaveAccountParam;
import com.zaldalor.sanjcore.network.BaseNetworkApi;
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData;
import com.evtalio.ai.feature.food.HomePageData;
import com.evtalio.ai.feature.food.NutritionItemHolder;
import com.evtalio.ai.feature.login.AddUserHealthTagActivity;
import com.evtalio.ai.feature.login.LoginLoadingActivity;
import com.evtalio.ai.feature.login.UserApiService;
import com.evtalio.ai.feature.login.UserInfoActivity;
import com.evtalio.ai.feature.mine.MineComposables;
import kotlin.collections.CollectionsKt;
import com.evtalio.ai.web.CommonWebActivity;
import com.evtalio.ai.web.WebLauncher;

import app.core2.ApiUrlUtils;
import app.network2.RetrofitNetworkApi;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Shared no-argument lambdas; {@link #caseIndex} picks which one runs.
 * The unused static reads only make sure the owning class is initialised.
 */
public final class SwitchInitializer implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;

    public SwitchInitializer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Every branch that only performs an action returns this, so invoke never returns null for
        // those branches.
        Unit unit = Unit.INSTANCE;
        return switch (caseIndex) {
        case 0 -> {
            kotlin.Lazy emptyData = HomeVMOld.Companion.getHomePageLazy();
            // The empty home page has a blank string and six nutrition items, each from its own
            // getNutritionItem call. Its energy totals are all zero.
            yield new HomePageData("",
                    new HomePageData.Nutrition(NutritionItemHolder.getNutritionItem(),
                            NutritionItemHolder.getNutritionItem(),
                            NutritionItemHolder.getNutritionItem(),
                            NutritionItemHolder.getNutritionItem(),
                            NutritionItemHolder.getNutritionItem(),
                            NutritionItemHolder.getNutritionItem()),
                    new HomePageData.TotalEnergy(0, 0, 0.0, 0.0)
            );
        }
        case 1 -> {
            int stability = AddUserHealthTagActivity.$stable;
            yield new SaveAccountParam();
        }
        // Cases 2 to 4, 8 to 10, 12 and 17 to 20 each return a new UnPeekLiveData. A lazy holder
        // built on one of them therefore owns its own instance.
        case 2 ->
            new UnPeekLiveData<>();
        case 3 ->
            new UnPeekLiveData<>();
        case 4 ->
            new UnPeekLiveData<>();
        case 5 -> {
            int stability = LoginLoadingActivity.$stable;
            // Screen width is converted from pixels to dp, then returned boxed as the Object
            // result. Case 6 does the same for the height.
            yield com.blankj.utilcode.util.SizeUtils.px2dp(com.blankj.utilcode.util.ScreenUtils.getScreenWidth());
        }
        case 6 -> {
            int stability = LoginLoadingActivity.$stable;
            yield com.blankj.utilcode.util.SizeUtils.px2dp(com.blankj.utilcode.util.ScreenUtils.getScreenHeight());
        }
        case 7 -> {
            int stability = LoginLoadingActivity.$stable;
            // Takes the status bar height in dp, scales it by 2.3 and truncates toward zero. For
            // example, a 24 dp bar gives 55.2, which is returned as 55.
            yield (int) (com.blankj.utilcode.util.SizeUtils.px2dp(com.blankj.utilcode.util.BarUtils.getStatusBarHeight()) * 2.3);
        }
        case 8 ->
            new UnPeekLiveData<>();
        case 9 ->
            new UnPeekLiveData<>();
        case 10 ->
            new UnPeekLiveData<>();
        case 11 ->
            new Gson();
        case 12 ->
            new UnPeekLiveData<>();
        case 13 ->
            CollectionsKt.listOf(new String[]{"/storage/emulated/0/tencent/MicroMsg/Download",
                    "/storage/emulated/0/tencent/MicroMsg/WeiXin", "/sdcard/download/Weixin"});
        case 14 -> {
            // Fetches the shared network API from its lazy holder and asks it for a UserApiService
            // bound to the current base URL. UserApiServiceProvider wraps this case in a
            // synchronized lazy, so the service is built once and then reused.
            BaseNetworkApi value = (RetrofitNetworkApi) ((kotlin.Lazy) RetrofitNetworkApi.Companion.getSharedLazy()).getValue();
            yield (UserApiService) value.getApi(UserApiService.class, ApiUrlUtils.getBaseUrl());
        }
        case 15 -> {
            int stability = UserInfoActivity.$stable;
            yield new ArrayList<>();
        }
        case 16 -> {
            int stability = UserInfoActivity.$stable;
            yield new SaveAccountParam();
        }
        case 17 ->
            new UnPeekLiveData<>();
        case 18 ->
            new UnPeekLiveData<>();
        case 19 ->
            new UnPeekLiveData<>();
        case 20 ->
            new UnPeekLiveData<>();
        case 21 -> {
            // Only reads the composable field. Nothing is launched, and Unit is returned.
            ComposableLambda composable = MineComposables.firstLambda;
            yield unit;
        }
        case 22 -> {
            // Opens the order list page with no tab query. Cases 23 to 26 use the same path with a
            // tab query.
            String url = ApiUrlUtils.buildUrl("/demoh5/#/food-app/product/order/list");
            int stability = CommonWebActivity.$stable;
            // Passes the same flags and final argument 116 as the tabbed variants below.
            WebLauncher.startWebActivity(url, false, false, false, null, 116);
            yield unit;
        }
        case 23 -> {
            // String.valueOf(Integer.valueOf(1)) yields "1", so the path ends in "?tab=1". Cases
            // 24 to 26 give tabs 2 to 4 the same way.
            String query = "?tab=" + String.valueOf(Integer.valueOf(1));
            kotlin.Lazy baseUrl = ApiUrlUtils.baseUrlLazy;
            String url = ApiUrlUtils.buildUrl("/demoh5/#/food-app/product/order/list" + query);
            int stability = CommonWebActivity.$stable;
            WebLauncher.startWebActivity(url, false, false, false, null, 116);
            yield unit;
        }
        case 24 -> {
            String query = "?tab=" + String.valueOf(Integer.valueOf(2));
            kotlin.Lazy baseUrl = ApiUrlUtils.baseUrlLazy;
            String url = ApiUrlUtils.buildUrl("/demoh5/#/food-app/product/order/list" + query);
            int stability = CommonWebActivity.$stable;
            WebLauncher.startWebActivity(url, false, false, false, null, 116);
            yield unit;
        }
        case 25 -> {
            String query = "?tab=" + String.valueOf(Integer.valueOf(3));
            kotlin.Lazy baseUrl = ApiUrlUtils.baseUrlLazy;
            String url = ApiUrlUtils.buildUrl("/demoh5/#/food-app/product/order/list" + query);
            int stability = CommonWebActivity.$stable;
            WebLauncher.startWebActivity(url, false, false, false, null, 116);
            yield unit;
        }
        case 26 -> {
            String query = "?tab=" + String.valueOf(Integer.valueOf(4));
            kotlin.Lazy baseUrl = ApiUrlUtils.baseUrlLazy;
            String url = ApiUrlUtils.buildUrl("/demoh5/#/food-app/product/order/list" + query);
            int stability = CommonWebActivity.$stable;
            WebLauncher.startWebActivity(url, false, false, false, null, 116);
            yield unit;
        }
        case 27 -> {
            int stability = CommonWebActivity.$stable;
            WebLauncher.startWebActivity(ApiUrlUtils.buildUrl("/demoh5/#/food-app/share/weight"), false, false, false, null, 118);
            yield unit;
        }
        case 28 -> {
            int stability = CommonWebActivity.$stable;
            // Differs from case 27 only in passing true as the third argument.
            WebLauncher.startWebActivity(ApiUrlUtils.buildUrl("/demoh5/#/food-app/feed-back"), false, true, false, null, 118);
            yield unit;
        }
        // Reached for index 29 and for any value outside 0 to 28.
        default -> {
            int stability = CommonWebActivity.$stable;
            WebLauncher.startWebActivity(ApiUrlUtils.buildUrl("/demoh5/#/food-app/user/account"), false, false, false, null, 126);
            yield unit;
        }
    };
   }
}
