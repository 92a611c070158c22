/*
 * Performs dependency injection for one of many activities as soon as that activity's context is
 * available. The target is picked by an integer index fixed at construction. Most indices cast the
 * activity to its generated base class and call its inject method. Indices 5, 6 and 17 fill fields
 * directly from the application-wide component instead, guarded by the activity's injected flag so
 * the work runs at most once. The index must match the concrete activity class, or the cast throws
 * ClassCastException.
 */
package com.evtalio.ai.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.evtalio.ai.AppComponentImpl;
import com.evtalio.ai.feature.about.Hilt_AboutActivity;
import com.evtalio.ai.feature.address.feature.edit.Hilt_AddressEditActivity;
import com.evtalio.ai.feature.address.feature.list.Hilt_AddressListActivity;
import com.evtalio.ai.feature.ai_partner_choice.Hilt_ChoiceAiRoleActivity;
import com.evtalio.ai.feature.food.FoodApiDelegate;
import com.evtalio.ai.feature.food.IFoodApi;
import com.evtalio.ai.feature.food.addition.Hilt_FoodUserHabitActivity;
import com.evtalio.ai.feature.food_history.FoodHistoryActivity;
import com.evtalio.ai.feature.food_history.FoodHistoryTag;
import com.evtalio.ai.feature.food_history.Hilt_FoodHistoryActivity;
import com.evtalio.ai.feature.login.Hilt_LoginLoadingActivity;
import com.evtalio.ai.feature.login.LoginLoadingActivity;
import com.evtalio.ai.feature.login.LoginMarker;
import com.evtalio.ai.feature.message.Hilt_MessageActivity;
import com.evtalio.ai.feature.nutrient.Hilt_NutrientDetailActivityOld;
import com.evtalio.ai.feature.nutrient_detail.Hilt_NutrientDetailActivity;
import com.evtalio.ai.feature.order.Hilt_PayResultActivity;
import com.evtalio.ai.feature.order.IOrderApi;
import com.evtalio.ai.feature.order.OrderApiWrapper;
import com.evtalio.ai.feature.profile.Hilt_MyProfileActivity;
import com.evtalio.ai.feature.profile.UserInfoConsumer;
import com.evtalio.ai.feature.theme.Hilt_ChoiceThemeActivity;
import com.evtalio.ai.feature.user.Hilt_PhoneLoginActivity;
import com.evtalio.ai.feature.user.feature.bind.Hilt_PhoneBindActivity;
import com.evtalio.ai.feature.user.feature.bind_verify.Hilt_PhoneVerifyBySmsActivity;
import com.evtalio.ai.feature.vip.Hilt_BuyVipActivity;
import com.evtalio.ai.splash.Hilt_SplashActivity;
import com.evtalio.ai.web.CommonWebActivity;
import com.evtalio.ai.web.Hilt_CommonWebActivity;
import com.evtalio.ai.web.WebBridge;
import com.evtalio.ai.wxapi.Hilt_WXEntryActivity;
import com.evtalio.ai.wxapi.Hilt_WXPayEntryActivity;

import app.core2.ApiUrlUtils;
import wxpay.WxPayClient;
import com.fasterxml.jackson.annotation.i0_2;
import app.task.dispatch.TaskHandler;
import dagger.internal.Preconditions;

// Runs the injection of the Hilt activity selected by index once a context is available
public final class HiltInjectionListener implements OnContextAvailableListener {
  /**
   * Picks the switch branch in onContextAvailable: 0 is Hilt_BaseActivity. Any value outside 0 to
   * 20 falls to the default branch and is treated as Hilt_WXPayEntryActivity.
   */
  public final int index;

  /**
   * The activity to inject; it must be an instance of the class that index selects.
   */
  public final AppCompatActivity activity;

  public HiltInjectionListener(AppCompatActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The context argument is not used; all injection goes through the stored activity.
    switch (index) {
      case 0:
        ((Hilt_BaseActivity) this.activity).inject();
        return;
      case 1:
        ((Hilt_AboutActivity) this.activity).inject();
        return;
      case 2:
        ((Hilt_AddressEditActivity) this.activity).inject();
        return;
      case 3:
        ((Hilt_AddressListActivity) this.activity).inject();
        return;
      case 4:
        ((Hilt_FoodUserHabitActivity) this.activity).inject();
        return;
      case 5: {
        // Builds the food repository by handing the app component's HTTP client, the IFoodApi
        // interface and the base URL to i0_2.h, then wrapping the result in FoodApiDelegate.
        Hilt_FoodHistoryActivity hiltActivity = (Hilt_FoodHistoryActivity) this.activity;
        if (!hiltActivity.injected) {
          // The flag is set before any work, so a later context callback skips this block even if
          // the work below throws.
          hiltActivity.injected = true;
          // The generated component must implement both FoodHistoryTag and AppComponentImpl,
          // because it is cast to each in turn.
          FoodHistoryTag component = (FoodHistoryTag) hiltActivity.generatedComponent();
          FoodHistoryActivity target = (FoodHistoryActivity) hiltActivity;
          IFoodApi api = (IFoodApi) i0_2.h(((AppComponentImpl) component).appComponent.createHttpClient(), IFoodApi.class, ApiUrlUtils.getBaseUrl());
          // Throws on a null API, so foodRepository stays unset while injected is already true.
          Preconditions.checkNotNullFromProvides(api);
          target.foodRepository = new FoodApiDelegate(api);
        }
        return;
      }
      case 6: {
        Hilt_LoginLoadingActivity hiltActivity = (Hilt_LoginLoadingActivity) this.activity;
        if (!hiltActivity.injected) {
          hiltActivity.injected = true;
          LoginMarker component = (LoginMarker) hiltActivity.generatedComponent();
          LoginLoadingActivity target = (LoginLoadingActivity) hiltActivity;
          // Pairs the WxPayClient taken from the component's lazy vipApiLazy holder with a
          // UserInfoConsumer built with 3.
          target.wechatLoginUsecase = new TaskHandler((WxPayClient) ((AppComponentImpl) component).appComponent.vipApiLazy.get(), new UserInfoConsumer(3));
        }
        return;
      }
      case 7:
        ((Hilt_NutrientDetailActivityOld) this.activity).inject();
        return;
      case 8:
        ((Hilt_NutrientDetailActivity) this.activity).inject();
        return;
      case 9:
        ((Hilt_PayResultActivity) this.activity).inject();
        return;
      case 10:
        ((Hilt_MyProfileActivity) this.activity).inject();
        return;
      case 11:
        ((Hilt_ChoiceThemeActivity) this.activity).inject();
        return;
      case 12:
        ((Hilt_PhoneLoginActivity) this.activity).inject();
        return;
      case 13:
        ((Hilt_PhoneBindActivity) this.activity).inject();
        return;
      case 14:
        ((Hilt_PhoneVerifyBySmsActivity) this.activity).inject();
        return;
      case 15:
        ((Hilt_BuyVipActivity) this.activity).inject();
        return;
      case 16:
        ((Hilt_SplashActivity) this.activity).inject();
        return;
      case 17: {
        // Fills two fields from the same component: orderRepo wraps an IOrderApi built the same
        // way as the food API, and wechatRepo is the WxPayClient from the lazy holder.
        Hilt_CommonWebActivity hiltActivity = (Hilt_CommonWebActivity) this.activity;
        if (!hiltActivity.injected) {
          hiltActivity.injected = true;
          WebBridge component = (WebBridge) hiltActivity.generatedComponent();
          CommonWebActivity target = (CommonWebActivity) hiltActivity;
          AppComponentImpl appComponent = (AppComponentImpl) component;
          IOrderApi api = (IOrderApi) i0_2.h(appComponent.appComponent.createHttpClient(), IOrderApi.class, ApiUrlUtils.getBaseUrl());
          // A null order API throws here, before either field is assigned.
          Preconditions.checkNotNullFromProvides(api);
          target.orderRepo = new OrderApiWrapper(api);
          target.wechatRepo = (WxPayClient) appComponent.appComponent.vipApiLazy.get();
        }
        return;
      }
      case 18:
        ((Hilt_MessageActivity) this.activity).inject();
        return;
      case 19:
        ((Hilt_ChoiceAiRoleActivity) this.activity).inject();
        return;
      case 20:
        ((Hilt_WXEntryActivity) this.activity).inject();
        return;
      default:
        ((Hilt_WXPayEntryActivity) this.activity).inject();
        return;
    }
  }
}
