/*
 * Registers one VmProvider per view model class and hands them to Hilt as a map keyed by fully
 * qualified class name, so a view model is built only when its provider's get is called. The
 * constructor creates all 33 providers up front, each tagged with the case number that
 * VmProvider.get switches on. It passes itself to each provider so those cases can call back into
 * the three repo methods here. Each repo method builds a new wrapper on every call from
 * appComponent's HTTP client, the API interface and the base URL.
 */
package com.evtalio.ai;

import com.evtalio.ai.feature.food.FoodApiDelegate;
import com.evtalio.ai.feature.food.IFoodApi;
import com.evtalio.ai.feature.ingredients.IIngredientsApi;
import com.evtalio.ai.feature.ingredients.IngredientsApiWrapper;
import com.evtalio.ai.feature.obs.IObsApi;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import app.core2.ApiUrlUtils;
import app.core.AppHelper;

import com.fasterxml.jackson.annotation.i0_2;

public final class ViewModelComponent extends HiltViewModelFactoryBase implements dagger.hilt.android.components.ViewModelComponent {
    public final AppComponent appComponent;

    /**
     * Each provider field must line up three ways: its case number in the constructor, the view
     * model that case builds in VmProvider.get, and the class name it is put under in
     * getHiltViewModelMap. If any of the three drifts, Hilt hands out the wrong view model for a
     * class.
     */
    public final VmProvider chatVm;

    public final VmProvider homeVm;

    public final VmProvider myProfileVm;

    public final VmProvider mineVm;

    public final VmProvider homeThemePageVm;

    public final VmProvider foodHistoryVm;

    public final VmProvider payResultVm;

    public final VmProvider subNutrientVm;

    public final VmProvider buyVipVm;

    public final VmProvider examVm;

    public final VmProvider homeVmOld;

    public final VmProvider shareVm;

    public final VmProvider recordVm;

    public final VmProvider multiVm;

    public final VmProvider choiceRoleVm;

    public final VmProvider phoneLoginVm;

    public final VmProvider phoneVerifyBySmsVm;

    public final VmProvider editRoleVm;

    public final VmProvider addressEditVm;

    public final VmProvider aboutVm;

    public final VmProvider loginVm;

    public final VmProvider completeStep3Vm;

    public final VmProvider storeVm;

    public final VmProvider addressListVm;

    public final VmProvider splashVm;

    public final VmProvider ingredientVm;

    public final VmProvider reviewFoodVm;

    public final VmProvider phoneBindVm;

    public final VmProvider choiceThemeVm;

    public final VmProvider cropAvatarVm;

    public final VmProvider reportVm;

    public final VmProvider foodUserHabitVm;

    public final VmProvider mainVm;

    /**
     * The constructor only stores references, so building the component creates no view model and
     * no API object. Ids run from 0 to 32, each used once, and they follow the sorted order of the
     * map below: AboutVM is 0, BuyVipVM is 3 and SubNutrientVM is 32.
     */
    public ViewModelComponent(AppComponent appComponent, ScopedComponentImpl scopedComponent) {
        this.appComponent = appComponent;

        // chatVm gets id 4, so its get takes case 4 and returns a new ChatVM, which matches the
        // ChatVM key it is registered under.
        this.chatVm = new VmProvider(appComponent, this, 4);

        this.homeVm = new VmProvider(appComponent, this, 15);

        this.myProfileVm = new VmProvider(appComponent, this, 21);

        this.mineVm = new VmProvider(appComponent, this, 19);

        this.homeThemePageVm = new VmProvider(appComponent, this, 13);

        this.foodHistoryVm = new VmProvider(appComponent, this, 11);

        this.payResultVm = new VmProvider(appComponent, this, 22);

        this.subNutrientVm = new VmProvider(appComponent, this, 32);

        this.buyVipVm = new VmProvider(appComponent, this, 3);

        this.examVm = new VmProvider(appComponent, this, 10);

        this.homeVmOld = new VmProvider(appComponent, this, 14);

        this.shareVm = new VmProvider(appComponent, this, 29);

        this.recordVm = new VmProvider(appComponent, this, 26);

        this.multiVm = new VmProvider(appComponent, this, 20);

        this.choiceRoleVm = new VmProvider(appComponent, this, 5);

        this.phoneLoginVm = new VmProvider(appComponent, this, 24);

        this.phoneVerifyBySmsVm = new VmProvider(appComponent, this, 25);

        this.editRoleVm = new VmProvider(appComponent, this, 9);

        this.addressEditVm = new VmProvider(appComponent, this, 1);

        this.aboutVm = new VmProvider(appComponent, this, 0);

        this.loginVm = new VmProvider(appComponent, this, 17);

        this.completeStep3Vm = new VmProvider(appComponent, this, 7);

        this.storeVm = new VmProvider(appComponent, this, 31);

        this.addressListVm = new VmProvider(appComponent, this, 2);

        this.splashVm = new VmProvider(appComponent, this, 30);

        this.ingredientVm = new VmProvider(appComponent, this, 16);

        this.reviewFoodVm = new VmProvider(appComponent, this, 28);

        this.phoneBindVm = new VmProvider(appComponent, this, 23);

        this.choiceThemeVm = new VmProvider(appComponent, this, 6);

        this.cropAvatarVm = new VmProvider(appComponent, this, 8);

        this.reportVm = new VmProvider(appComponent, this, 27);

        this.foodUserHabitVm = new VmProvider(appComponent, this, 12);

        this.mainVm = new VmProvider(appComponent, this, 18);
    }

    // The view model of each class name, for HiltViewModelFactory.
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The expected size of 33 equals the number of puts, so the builder never grows. Keys are
        // class names as strings, so no view model class is loaded here. build throws
        // IllegalArgumentException if two puts share a key.
        ImmutableMap map = ImmutableMap.builderWithExpectedSize(33)
                .put("com.evtalio.ai.feature.about.AboutVM", aboutVm)
                .put("com.evtalio.ai.feature.address.feature.edit.AddressEditVM", addressEditVm)
                .put("com.evtalio.ai.feature.address.feature.list.AddressListVM", addressListVm)
                .put("com.evtalio.ai.feature.vip.BuyVipVM", buyVipVm)
                .put("com.evtalio.ai.feature.chat.ChatVM", chatVm)
                .put("com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.ChoiceRoleVM", choiceRoleVm)
                .put("com.evtalio.ai.feature.theme.ChoiceThemeVM", choiceThemeVm)
                .put("com.evtalio.ai.feature.user.feature.complete.CompleteStep3VM", completeStep3Vm)
                .put("com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarVM", cropAvatarVm)
                .put("com.evtalio.ai.feature.ai_partner_choice.feature.edit.EditRoleVM", editRoleVm)
                .put("com.evtalio.ai.feature.exam.ExamVM", examVm)
                .put("com.evtalio.ai.feature.food_history.FoodHistoryVm", foodHistoryVm)
                .put("com.evtalio.ai.feature.food.addition.FoodUserHabitVM", foodUserHabitVm)
                .put("com.evtalio.ai.feature.home.view.home_theme_page.HomeThemePageVM", homeThemePageVm)
                .put("com.evtalio.ai.feature.home.old.HomeVMOld", homeVmOld)
                .put("com.evtalio.ai.feature.home.HomeVM", homeVm)
                .put("com.evtalio.ai.feature.ingredient.IngredientVM", ingredientVm)
                .put("com.evtalio.ai.feature.login.LoginVM", loginVm)
                .put("com.evtalio.ai.feature.main.MainVM", mainVm)
                .put("com.evtalio.ai.feature.mine.MineVM", mineVm)
                .put("com.evtalio.ai.feature.nutrient.feature.multi.MultiVM", multiVm)
                .put("com.evtalio.ai.feature.profile.MyProfileVM", myProfileVm)
                .put("com.evtalio.ai.feature.order.PayResultVM", payResultVm)
                .put("com.evtalio.ai.feature.user.feature.bind.PhoneBindVM", phoneBindVm)
                .put("com.evtalio.ai.feature.user.PhoneLoginVM", phoneLoginVm)
                .put("com.evtalio.ai.feature.user.feature.bind_verify.PhoneVerifyBySmsVM", phoneVerifyBySmsVm)
                .put("com.evtalio.ai.home.RecordVM", recordVm)
                .put("com.evtalio.ai.feature.report.ReportVM", reportVm)
                .put("com.evtalio.ai.feature.food.feature.review.ReviewFoodVM", reviewFoodVm)
                .put("com.evtalio.ai.feature.share.ShareVM", shareVm)
                .put("com.evtalio.ai.splash.SplashVM", splashVm)
                .put("com.evtalio.ai.feature.store.StoreVM", storeVm)
                .put("com.evtalio.ai.feature.nutrient.SubNutrientVM", subNutrientVm)
                .build();
        // LazyClassKeyMap.of turns the string-keyed map into one looked up by Class, matching on
        // the class's name, which keeps class loading deferred until a class is asked for.
        return LazyClassKeyMap.of(map);
    }

    /**
     * Returns an empty immutable map, so no view model here is offered for assisted creation.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    /**
     * Builds a new IngredientsApiWrapper on each call. The result of i0_2.h, given the HTTP
     * client, IIngredientsApi.class and the base URL, is cast to IIngredientsApi.
     * checkNotNullFromProvides throws NullPointerException if that result is null, so no wrapper
     * is ever built around null.
     */
    public final IngredientsApiWrapper ingredientsRepo() {
        IIngredientsApi api = (IIngredientsApi) i0_2.h(appComponent.createHttpClient(),
                IIngredientsApi.class, ApiUrlUtils.getBaseUrl());
        Preconditions.checkNotNullFromProvides(api);
        return new IngredientsApiWrapper(api);
    }

    /**
     * Same steps for IFoodApi. VmProvider calls this for many view models, up to twice for one,
     * and each call yields a separate FoodApiDelegate.
     */
    public final FoodApiDelegate foodRepo() {
        IFoodApi api = (IFoodApi) i0_2.h(appComponent.createHttpClient(),
                IFoodApi.class, ApiUrlUtils.getBaseUrl());
        Preconditions.checkNotNullFromProvides(api);
        return new FoodApiDelegate(api);
    }

    /**
     * Same steps for IObsApi, wrapped in AppHelper. VmProvider passes this result to ChatVM,
     * CropAvatarVM, ImageUploadTask and FoodAnalysisController.
     */
    public final AppHelper obsRepo() {
        IObsApi api = (IObsApi) i0_2.h(appComponent.createHttpClient(),
                IObsApi.class, ApiUrlUtils.getBaseUrl());
        Preconditions.checkNotNullFromProvides(api);
        return new AppHelper(api);
    }
}
