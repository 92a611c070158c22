/*
 * Builds the root Compose content of MainActivity. It obtains MainVM through the Hilt factory of
 * the current ViewModelStoreOwner, stores it on the activity, and starts a one-time coroutine
 * effect. It then lays out AppSafeArea with the shared MainComposables lambda and a
 * MainSafeAreaContent body. When the composer allows skipping and nothing changed, the whole body
 * is skipped.
 */
package com.evtalio.ai.feature.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import ui.safearea.AppSafeAreaKt;

public final class MainActivityOnCreateContent implements Function2 {
  public final MainActivity activity;

  public MainActivityOnCreateContent(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object changed, Object changedFlags) {
    MainActivity activity = this.activity;
    Composer composer_ = (Composer) changed;
    int flags = ((Integer) changedFlags).intValue();
    // Because == binds tighter than ^, the first argument is (flags & 3) != 2. For example, flags
    // 2 lets the composer skip, while flags 0 forces execution.
    if (composer_.shouldExecute(true ^ (flags & 0x3) == 2, flags & 0x1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(91049442, flags, -1, "com.evtalio.ai.feature.main.MainActivity.onCreate.<anonymous> (MainActivity.kt:156)");
      }
      // Each startReplaceableGroup here is closed by an endReplaceableGroup below, and unbalanced
      // groups would break the composition's group structure.
      composer_.startReplaceableGroup(1890788296);
      ViewModelStoreOwner owner_ = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer_, LocalViewModelStoreOwner.$stable);
      if (owner_ == null) {
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      } else {
        ViewModelProvider.Factory factory_ = HiltViewModelKt.createHiltViewModelFactory(owner_, composer_, 0x0);
        composer_.startReplaceableGroup(1729797275);
        CreationExtras creationextras_;
        // Owners without default extras fall back to CreationExtras.Empty, so the Hilt factory
        // still receives a non-null extras value.
        if (owner_ instanceof HasDefaultViewModelProviderFactory) {
          creationextras_ = ((HasDefaultViewModelProviderFactory) owner_).getDefaultViewModelCreationExtras();
        } else {
          creationextras_ = CreationExtras.Empty.INSTANCE;
        }
        ViewModel viewmodel_ = ViewModelKt.viewModel(MainVM.class, owner_, null, factory_, creationextras_, composer_, 0x9048, 0x0);
        composer_.endReplaceableGroup();
        composer_.endReplaceableGroup();
        MainVM vMmainVM = (MainVM) viewmodel_;
        activity.mainVM = vMmainVM;
        Unit unit = Unit.INSTANCE;
        boolean flag = composer_.changedInstance(activity);
        Object object = composer_.rememberedValue();
        // The effect block is rebuilt only when the activity instance changes or nothing has been
        // remembered yet, so recompositions reuse it.
        if (flag || object == Composer.Companion_2.getEmpty()) {
          object = new MainActivity$onCreate$1$1$1(activity, null);
          composer_.updateRememberedValue(object);
        }
        // Keyed on Unit, which never changes, so the effect launches once when this content enters
        // composition and is not restarted by recomposition.
        EffectsKt.LaunchedEffect(unit, (Function2) object, composer_, 0x6);
        AppSafeAreaKt.AppSafeArea(null, null, MainComposables.contentLambda, null, ComposableLambdaKt.rememberComposableLambda(-267075938, true, new MainSafeAreaContent(activity), composer_, 0x36), composer_, 24960, 0xb);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
        return unit;
      }
    } else {
      composer_.skipToGroupEnd();
      return Unit.INSTANCE;
    }
  }
}
