/*
 * Builds one new view model per call to get, picking the class and its constructor arguments by
 * the providerId fixed at construction. Arguments come from two places. Some are objects fetched
 * through the get methods of appComponent's lazy fields. Others are per-call objects such as API
 * wrappers, built either inline from the HTTP client and base URL or through the repo methods on
 * the ViewModelComponent. get keeps no instance between calls, so two calls on one provider return
 * two separate view models with separate wrappers.
 */
package com.evtalio.ai;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.evtalio.ai.feature.about.AboutVM;
import com.evtalio.ai.feature.address.feature.edit.AddressEditVM;
import com.evtalio.ai.feature.address.feature.list.AddressListVM;
import com.evtalio.ai.feature.ai_partner_choice.AIRoleRepo;
import com.evtalio.ai.feature.ai_partner_choice.IAIRoleApi;
import com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.ChoiceRoleVM;
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.EditRoleVM;
import com.evtalio.ai.feature.chat.ChatVM;
import com.evtalio.ai.feature.chat.ChatWebSocketApi;
import com.evtalio.ai.feature.exam.ExamVM;
import com.evtalio.ai.feature.food.FoodApiDelegate;
import com.evtalio.ai.feature.food.addition.FoodUserHabitVM;
import com.evtalio.ai.feature.food.feature.review.ReviewFoodVM;
import com.evtalio.ai.feature.food_history.FoodHistoryVm;
import com.evtalio.ai.feature.global.GlobalApiDelegate;
import com.evtalio.ai.feature.global.IGlobalApi;
import com.evtalio.ai.feature.home.HomeVM;
import com.evtalio.ai.feature.home.ImageUploadTask;
import com.evtalio.ai.feature.home.old.HomeVMOld;
import com.evtalio.ai.feature.home.old.NutrientCallbacks;
import com.evtalio.ai.feature.home.view.home_theme_page.HomeThemePageVM;
import com.evtalio.ai.feature.ingredient.IngredientVM;
import com.evtalio.ai.feature.login.LoginVM;
import com.evtalio.ai.feature.main.MainVM;
import com.evtalio.ai.feature.mine.MineVM;
import com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarVM;
import com.evtalio.ai.feature.nutrient.SubNutrientVM;
import com.evtalio.ai.feature.nutrient.feature.multi.MultiVM;
import com.evtalio.ai.feature.order.IOrderApi;
import com.evtalio.ai.feature.order.OrderApiWrapper;
import com.evtalio.ai.feature.order.PayResultVM;
import com.evtalio.ai.feature.profile.MyProfileVM;
import com.evtalio.ai.feature.profile.UserInfoConsumer;
import com.evtalio.ai.feature.publish.PublishRepo;
import com.evtalio.ai.feature.report.ReportVM;
import com.evtalio.ai.feature.share.ShareVM;
import com.evtalio.ai.feature.store.IStoreApi;
import com.evtalio.ai.feature.store.StoreApiDelegate;
import com.evtalio.ai.feature.store.StoreVM;
import com.evtalio.ai.feature.theme.ChoiceThemeVM;
import com.evtalio.ai.feature.user.PhoneLoginVM;
import com.evtalio.ai.feature.user.UserApiRepository;
import com.evtalio.ai.feature.user.feature.bind.PhoneBindVM;
import com.evtalio.ai.feature.user.feature.bind_verify.PhoneVerifyBySmsVM;
import com.evtalio.ai.feature.user.feature.complete.CompleteStep3VM;
import com.evtalio.ai.feature.vip.BuyVipVM;
import com.evtalio.ai.feature.vip.IVipApi;
import com.evtalio.ai.feature.vip.VipApiDelegate;
import com.evtalio.ai.home.FoodAnalysisController;
import com.evtalio.ai.home.RecordVM;
import com.evtalio.ai.splash.SplashVM;

import app.core2.ApiUrlUtils;
import app.config.FallbackTextStore;
import app.config.PrefsTextStore;
import app.config.ValueStore;
import app.core.AppHelper;
import app.pay.PayRepo;
import app.push.repository.PushRepository;
import app.push.session.PushSession;
import app.task.dispatch.TaskHandler;
import wxpay.WxPayClient;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.ArrayList;

import com.fasterxml.jackson.annotation.i0_2;

// Creates the view model that belongs to the given provider id.
public final class VmProvider implements Provider<Object> {
    /**
     * Its lazy fields supply the UserApiRepository, WxPayClient and other objects cast in the
     * cases below, and its contextHolder supplies the application Context.
     */
    public final AppComponent appComponent;

    /**
     * This is the ViewModelComponent that created the provider, used for its repo methods. That
     * constructor passes one reference to both places, so factory.appComponent and the
     * appComponent stored above are the same object and interchangeable.
     */
    public final ViewModelComponent factory;

    /**
     * Chooses the case in get. ViewModelComponent assigns ids 0 to 32, one per view model class.
     */
    public final int providerId;

    public VmProvider(AppComponent appComponent, ViewModelComponent factory, int providerId) {
        this.appComponent = appComponent;
        this.factory = factory;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Example: a provider with id 11 lands on case 11 and returns a FoodHistoryVm around a
        // FoodApiDelegate that factory.foodRepo() builds just for it.
        switch (providerId) {
            case 0: {
                return new AboutVM();
            }

            case 1: {
                return new AddressEditVM();
            }

            case 2: {
                return new AddressListVM(appComponent.getAddressApi());
            }

            // BuyVipVM needs a VipApiDelegate and a PayRepo. The IVipApi and IOrderApi are built
            // inline the same way the factory repo methods do it, each null-checked before
            // wrapping. The PayRepo pairs the order wrapper with the WxPayClient from vipApiLazy.
            case 3: {
                IVipApi vipApi = (IVipApi) i0_2.h(factory.appComponent.createHttpClient(),
                        IVipApi.class, ApiUrlUtils.getBaseUrl());
                Preconditions.checkNotNullFromProvides(vipApi);
                VipApiDelegate vipApiDelegate = new VipApiDelegate(vipApi);
                // A local alias for factory.appComponent; the order API and the WxPayClient below
                // both come from it.
                AppComponent component = factory.appComponent;
                IOrderApi orderApi = (IOrderApi) i0_2.h(component.createHttpClient(),
                        IOrderApi.class, ApiUrlUtils.getBaseUrl());
                Preconditions.checkNotNullFromProvides(orderApi);
                OrderApiWrapper orderApiWrapper = new OrderApiWrapper(orderApi);
                WxPayClient wxPayClient = (WxPayClient) component.vipApiLazy.get();
                return new BuyVipVM(
                    vipApiDelegate,
                    new PayRepo(orderApiWrapper, wxPayClient)
                );
            }

            // ChatVM takes the object from addressApiLazy cast to ChatWebSocketApi, an AppHelper
            // from factory.obsRepo(), and a VipApiDelegate over an inline, null-checked IVipApi.
            case 4: {
                ChatWebSocketApi chatApi = (ChatWebSocketApi) appComponent.addressApiLazy.get();
                AppHelper obsRepo = factory.obsRepo();
                IVipApi vipApi = (IVipApi) i0_2.h(factory.appComponent.createHttpClient(),
                        IVipApi.class, ApiUrlUtils.getBaseUrl());
                Preconditions.checkNotNullFromProvides(vipApi);
                return new ChatVM(
                    chatApi,
                    obsRepo,
                    new VipApiDelegate(vipApi)
                );
            }

            case 5: {
                IAIRoleApi roleApi = (IAIRoleApi) i0_2.h(factory.appComponent.createHttpClient(),
                        IAIRoleApi.class, ApiUrlUtils.getBaseUrl());
                Preconditions.checkNotNullFromProvides(roleApi);
                return new ChoiceRoleVM(
                    new AIRoleRepo(roleApi)
                );
            }

            case 6: {
                return new ChoiceThemeVM();
            }

            // A new UserInfoConsumer(3) is created for every view model that takes one, in cases
            // 7, 8, 14, 15, 17, 21 and 25, so those view models never get the same instance from
            // this class.
            case 7: {
                return new CompleteStep3VM(new UserInfoConsumer(3));
            }

            case 8: {
                return new CropAvatarVM(
                    factory.obsRepo(),
                    (UserApiRepository) appComponent.chatApiLazy.get(),
                    new UserInfoConsumer(3)
                );
            }

            case 9: {
                IAIRoleApi roleApi = (IAIRoleApi) i0_2.h(factory.appComponent.createHttpClient(),
                        IAIRoleApi.class, ApiUrlUtils.getBaseUrl());
                Preconditions.checkNotNullFromProvides(roleApi);
                return new EditRoleVM(
                    new AIRoleRepo(roleApi)
                );
            }

            case 10: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(factory.appComponent.contextHolder);
                FallbackTextStore fallbackStore = new FallbackTextStore();
                fallbackStore.setValue("");
                ArrayList stores = kotlin.collections.CollectionsKt.arrayListOf(
                        new ValueStore[]{fallbackStore, new PrefsTextStore("has_show_exam_intro", context)});
                if (!kotlin.text.StringsKt.isBlank("")) {
                    stores.add(new FallbackTextStore(context));
                }
                return new ExamVM();
            }

            case 11: {
                return new FoodHistoryVm(factory.foodRepo());
            }

            case 12: {
                return new FoodUserHabitVM(factory.foodRepo());
            }

            case 13: {
                return new HomeThemePageVM();
            }

            // HomeVMOld takes the same five kinds of argument as HomeVM in case 15. Each repo call
            // makes its own wrapper, so this one view model ends up with two FoodApiDelegate
            // objects, one passed directly and one inside FoodAnalysisController. It also gets two
            // AppHelper objects, one each inside ImageUploadTask and FoodAnalysisController.
            case 14: {
                return new HomeVMOld(
                    (UserApiRepository) appComponent.chatApiLazy.get(),
                    factory.foodRepo(),
                    new ImageUploadTask(factory.ingredientsRepo(), factory.obsRepo()),
                    new FoodAnalysisController(factory.foodRepo(), factory.obsRepo()),
                    new UserInfoConsumer(3)
                );
            }

            // Same arguments as case 14, with the first three pulled into locals. The
            // FoodAnalysisController again gets its own FoodApiDelegate and AppHelper rather than
            // sharing foodRepo.
            case 15: {
                UserApiRepository userRepo = (UserApiRepository) appComponent.chatApiLazy.get();
                FoodApiDelegate foodRepo = factory.foodRepo();
                ImageUploadTask nutrientCallbacks = new ImageUploadTask(factory.ingredientsRepo(), factory.obsRepo());
                return new HomeVM(
                    userRepo,
                    foodRepo,
                    nutrientCallbacks,
                    new FoodAnalysisController(factory.foodRepo(), factory.obsRepo()),
                    new UserInfoConsumer(3)
                );
            }

            case 16: {
                return new IngredientVM(
                    new ImageUploadTask(factory.ingredientsRepo(), factory.obsRepo())
                );
            }

            // LoginVM gets a new TaskHandler built from the object in storeApiLazy, cast to
            // PushSession, and a new UserInfoConsumer(3).
            case 17: {
                return new LoginVM(
                    new TaskHandler((PushSession) appComponent.storeApiLazy.get(), new UserInfoConsumer(3))
                );
            }

            case 18: {
                return new MainVM(
                    (UserApiRepository) appComponent.chatApiLazy.get(),
                    (PublishRepo) appComponent.extraApiLazy.get()
                );
            }

            // MineVM takes, in constructor order: the UserApiRepository from chatApiLazy, then a
            // GlobalApiDelegate and a VipApiDelegate, each over an inline null-checked API built
            // from its own createHttpClient call. It then takes the PushRepository from
            // orderApiLazy and the WxPayClient from vipApiLazy.
            case 19: {
                UserApiRepository userRepo = (UserApiRepository) appComponent.chatApiLazy.get();
                IGlobalApi globalApi = (IGlobalApi) i0_2.h(factory.appComponent.createHttpClient(),
                        IGlobalApi.class, ApiUrlUtils.getBaseUrl());
                Preconditions.checkNotNullFromProvides(globalApi);
                GlobalApiDelegate globalApiDelegate = new GlobalApiDelegate(globalApi);
                IVipApi vipApi = (IVipApi) i0_2.h(factory.appComponent.createHttpClient(),
                        IVipApi.class, ApiUrlUtils.getBaseUrl());
                Preconditions.checkNotNullFromProvides(vipApi);
                VipApiDelegate vipApiDelegate = new VipApiDelegate(vipApi);
                return new MineVM(
                    userRepo,
                    globalApiDelegate,
                    vipApiDelegate,
                    (PushRepository) appComponent.orderApiLazy.get(),
                    (WxPayClient) appComponent.vipApiLazy.get()
                );
            }

            case 20: {
                return new MultiVM(factory.foodRepo());
            }

            case 21: {
                return new MyProfileVM(new UserInfoConsumer(3));
            }

            case 22: {
                IOrderApi orderApi = (IOrderApi) i0_2.h(factory.appComponent.createHttpClient(),
                        IOrderApi.class, ApiUrlUtils.getBaseUrl());
                Preconditions.checkNotNullFromProvides(orderApi);
                return new PayResultVM(
                    new OrderApiWrapper(orderApi)
                );
            }

            case 23: {
                return new PhoneBindVM();
            }

            case 24: {
                return new PhoneLoginVM((WxPayClient) appComponent.vipApiLazy.get());
            }

            case 25: {
                return new PhoneVerifyBySmsVM(new UserInfoConsumer(3));
            }

            // RecordVM gets two FoodApiDelegate objects, one inside the FoodAnalysisController and
            // one passed directly, plus the UserApiRepository from chatApiLazy.
            case 26: {
                return new RecordVM(
                    new FoodAnalysisController(factory.foodRepo(), factory.obsRepo()),
                    factory.foodRepo(),
                    (UserApiRepository) appComponent.chatApiLazy.get()
                );
            }

            case 27: {
                return new ReportVM(factory.foodRepo());
            }

            case 28: {
                return new ReviewFoodVM(factory.foodRepo());
            }

            case 29: {
                return new ShareVM((WxPayClient) appComponent.vipApiLazy.get());
            }

            // SplashVM gets the application Context, read from appComponent.contextHolder through
            // Hilt's ApplicationContextModule provider method.
            case 30: {
                return new SplashVM(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder));
            }

            // Built inline because ViewModelComponent has no repo method for IStoreApi; the null
            // check runs before StoreApiDelegate wraps the API.
            case 31: {
                IStoreApi storeApi = (IStoreApi) i0_2.h(factory.appComponent.createHttpClient(),
                        IStoreApi.class, ApiUrlUtils.getBaseUrl());
                Preconditions.checkNotNullFromProvides(storeApi);
                return new StoreVM(new StoreApiDelegate(storeApi));
            }

            case 32: {
                return new SubNutrientVM(factory.foodRepo());
            }

            // Ids set in the ViewModelComponent constructor never reach here. Any other id, such
            // as 33, throws an AssertionError carrying the id, and only when get is called, not
            // when the provider is built.
            default:
                throw new AssertionError(providerId);
        }
    }
}
