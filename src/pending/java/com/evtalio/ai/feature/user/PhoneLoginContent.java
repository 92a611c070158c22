/*
 * Compose content for PhoneLoginActivity. It gets a PhoneLoginVM through a Hilt view-model factory
 * and asks it whether isWXAppInstalled is true. It then builds the user and privacy agreement URLs
 * with ApiUrlUtils and hands all of these, with two callbacks, to
 * PhoneLoginComposables.phoneLogin. Both callbacks live in the composer's remembered slots and are
 * rebuilt only when the view model or activity instance changes, so recompositions reuse the same
 * objects.
 */
package com.evtalio.ai.feature.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.core2.ApiUrlUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PhoneLoginContent implements Function2 {
    public final PhoneLoginActivity activity;

    public PhoneLoginContent(PhoneLoginActivity phoneLoginActivity) {
        this.activity = phoneLoginActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        int i = PhoneLoginActivity.defaultIndex;
        // When (intValue & 3) equals 2, the first argument is false and the composer may skip. In
        // that case the body is skipped to the group end and the earlier output stays in place.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1298895408, intValue, -1, "com.evtalio.ai.feature.user.PhoneLoginActivity.onCreate.<anonymous> (PhoneLoginActivity.kt:113)");
            }
            composer.startReplaceableGroup(1890788296);
            LocalViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
            int i2 = LocalViewModelStoreOwner.$stable;
            ViewModelStoreOwner current = localViewModelStoreOwner.getCurrent(composer, i2);
            // With no ViewModelStoreOwner in scope, no view model can be kept, so this fails at
            // once with IllegalStateException.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factoryCreateHiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(current, composer, 0);
            composer.startReplaceableGroup(1729797275);
            // An owner without a default factory gets empty CreationExtras instead.
            CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // viewModel returns the instance already held in the owner's store when there is one,
            // so each recomposition sees the same PhoneLoginVM.
            ViewModel viewModel = ViewModelKt.viewModel(PhoneLoginVM.class, current, null, factoryCreateHiltViewModelFactory, defaultViewModelCreationExtras, composer, 36936, 0);
            // Closes the two groups in the reverse order of opening. The nesting must match the
            // start calls, or the composer's slot table goes out of step.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            PhoneLoginVM phoneLoginVM = (PhoneLoginVM) viewModel;
            boolean zIsWXAppInstalled = phoneLoginVM.wechatRepo.wxApi.isWXAppInstalled();
            String strBuildUrl = ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/agreement/user");
            String strBuildUrl2 = ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/agreement/privacy");
            boolean zChangedInstance = composer.changedInstance(phoneLoginVM);
            PhoneLoginActivity phoneLoginActivity = this.activity;
            boolean zChangedInstance2 = zChangedInstance | composer.changedInstance(phoneLoginActivity);
            Object objRememberedValue = composer.rememberedValue();
            Object obj3 = Composer.Companion.getEmpty();
            // On first composition the slot holds the Empty sentinel, so a PhoneLoginLambda is
            // created and stored. Later passes reuse it unless the view model or activity instance
            // changed.
            if (zChangedInstance2 || objRememberedValue == obj3) {
                objRememberedValue = new PhoneLoginLambda(phoneLoginVM, phoneLoginActivity);
                composer.updateRememberedValue(objRememberedValue);
            }
            kotlin.jvm.functions.Function1 loginCallback = (kotlin.jvm.functions.Function1) objRememberedValue;
            boolean zChangedInstance3 = composer.changedInstance(phoneLoginActivity);
            // This read takes the next remembered slot. The two reads must happen in the same
            // order on every composition, or each would get the other's callback.
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance3 || objRememberedValue2 == obj3) {
                // Depends only on the activity, so a new view model alone does not rebuild this
                // action.
                objRememberedValue2 = new WechatLoginAction(phoneLoginActivity, 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            PhoneLoginComposables.phoneLogin(zIsWXAppInstalled, strBuildUrl, strBuildUrl2, loginCallback, (Function0) objRememberedValue2, composer, 0, 0);
            // Ends the trace begun above only while tracing is active, keeping the start and end
            // calls paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
