/*
 * Activity-level component, built once per activity by ScopedComponentImpl's builder, holding the
 * shared app component and that retained parent. It supplies the view model key set and a
 * factory-factory that pairs those keys with a builder of ViewModelComponent instances. It also
 * hands out a fragment builder that creates FragmentComponentImpl with this instance as parent, so
 * fragments reach the same factory through it.
 */
package com.evtalio.ai;

import com.google.common.collect.ImmutableMap;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class AppComponentImpl implements com.evtalio.ai.base.ActivityComponentMarker,
        com.evtalio.ai.feature.about.AboutActivityComponent,
        com.evtalio.ai.feature.address.feature.edit.AddressEditActivityComponent,
        com.evtalio.ai.feature.address.feature.list.AddressListActivityComponent, shared.ComponentBase,
        com.evtalio.ai.feature.chat.ChatActivity_GeneratedInjector, com.evtalio.ai.feature.food.addition.FoodUserHabitComponent,
        com.evtalio.ai.feature.food_history.FoodHistoryTag, com.evtalio.ai.feature.login.LoginMarker,
        com.evtalio.ai.feature.main.MainMarker, messaging.MessageComponent,
        com.evtalio.ai.feature.nutrient.HiltGeneratedComponent,
        com.evtalio.ai.feature.nutrient_detail.NutrientDetailComponent,
        com.evtalio.ai.feature.order.PayResultComponent, com.evtalio.ai.feature.profile.MyProfileActivity_GeneratedInjector,
        com.evtalio.ai.feature.theme.ChoiceThemeComponent, com.evtalio.ai.feature.user.PhoneLoginComponent,
        com.evtalio.ai.feature.user.feature.bind.PhoneBindComponent,
        com.evtalio.ai.feature.user.feature.bind_verify.PhoneVerifyBySmsComponent,
        com.evtalio.ai.feature.vip.BuyVipActivityComponent, com.evtalio.ai.splash.SplashComponent,
        com.evtalio.ai.web.WebBridge, injectors.ChoiceAiRoleActivityInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ComponentProvider,
        ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, managers.ViewModelComponent,
        GeneratedComponent {
    // Shared application component, passed to every ViewModelComponent and FragmentComponentImpl
    // built here.
    public final AppComponent appComponent;
    // The retained component that built this instance; each ViewModelComponent receives it
    // together with appComponent.
    public final ScopedComponentImpl activityCImpl;

    // Inside the anonymous builders `this` is the builder, so this field is how the outer
    // component is passed to FragmentComponentImpl.
    public final AppComponentImpl selfRef = this;

    public AppComponentImpl(AppComponent appComponent, ScopedComponentImpl activityCImpl) {
        this.appComponent = appComponent;
        this.activityCImpl = activityCImpl;
    }

    // Class names of the view models that Hilt may create.
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Every key maps to the same TRUE value; only the presence of a class name matters.
        Boolean enabled = Boolean.TRUE;
        // The expected size of 33 matches the 33 put calls. Keys are class name strings, so none
        // of these classes has to load to build the map, and a repeated key makes build throw.
        ImmutableMap map = ImmutableMap.builderWithExpectedSize(33)
                .put("com.evtalio.ai.feature.about.AboutVM", enabled)
                .put("com.evtalio.ai.feature.address.feature.edit.AddressEditVM", enabled)
                .put("com.evtalio.ai.feature.address.feature.list.AddressListVM", enabled)
                .put("com.evtalio.ai.feature.vip.BuyVipVM", enabled)
                .put("com.evtalio.ai.feature.chat.ChatVM", enabled)
                .put("com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.ChoiceRoleVM", enabled)
                .put("com.evtalio.ai.feature.theme.ChoiceThemeVM", enabled)
                .put("com.evtalio.ai.feature.user.feature.complete.CompleteStep3VM", enabled)
                .put("com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarVM", enabled)
                .put("com.evtalio.ai.feature.ai_partner_choice.feature.edit.EditRoleVM", enabled)
                .put("com.evtalio.ai.feature.exam.ExamVM", enabled)
                .put("com.evtalio.ai.feature.food_history.FoodHistoryVm", enabled)
                .put("com.evtalio.ai.feature.food.addition.FoodUserHabitVM", enabled)
                .put("com.evtalio.ai.feature.home.view.home_theme_page.HomeThemePageVM", enabled)
                .put("com.evtalio.ai.feature.home.old.HomeVMOld", enabled)
                .put("com.evtalio.ai.feature.home.HomeVM", enabled)
                .put("com.evtalio.ai.feature.ingredient.IngredientVM", enabled)
                .put("com.evtalio.ai.feature.login.LoginVM", enabled)
                .put("com.evtalio.ai.feature.main.MainVM", enabled)
                .put("com.evtalio.ai.feature.mine.MineVM", enabled)
                .put("com.evtalio.ai.feature.nutrient.feature.multi.MultiVM", enabled)
                .put("com.evtalio.ai.feature.profile.MyProfileVM", enabled)
                .put("com.evtalio.ai.feature.order.PayResultVM", enabled)
                .put("com.evtalio.ai.feature.user.feature.bind.PhoneBindVM", enabled)
                .put("com.evtalio.ai.feature.user.PhoneLoginVM", enabled)
                .put("com.evtalio.ai.feature.user.feature.bind_verify.PhoneVerifyBySmsVM", enabled)
                .put("com.evtalio.ai.home.RecordVM", enabled)
                .put("com.evtalio.ai.feature.report.ReportVM", enabled)
                .put("com.evtalio.ai.feature.food.feature.review.ReviewFoodVM", enabled)
                .put("com.evtalio.ai.feature.share.ShareVM", enabled)
                .put("com.evtalio.ai.splash.SplashVM", enabled)
                .put("com.evtalio.ai.feature.store.StoreVM", enabled)
                .put("com.evtalio.ai.feature.nutrient.SubNutrientVM", enabled)
                .build();
        // LazyClassKeyMap lets callers look entries up by Class while the map stays keyed by name
        // strings.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Nothing is cached: each call builds a fresh key map and a fresh builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // The handle and lifecycle setters return the builder unchanged; only build has an effect.
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // The handle is not stored; returning this keeps the builder chain going.
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each build creates a new ViewModelComponent from the app component and the
                // retained parent.
                return new ViewModelComponent(appComponent, activityCImpl);
            }
        };
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is not stored; returning this keeps the builder chain going.
                return this;
            }

            @Override
            public FragmentComponentImpl build() {
                // selfRef makes this activity component the parent, and the fragment component
                // forwards factory requests to it.
                return new FragmentComponentImpl(appComponent, selfRef);
            }
        };
    }
}
