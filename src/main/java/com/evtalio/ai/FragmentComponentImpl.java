/*
 * Fragment-level component created by AppComponentImpl's fragment builder, one per build call. It
 * holds the app component and the activity-level component that built it. Its only behaviour is to
 * forward view model factory requests to that parent. A fragment and its activity therefore draw
 * view models from the same key set and the same builder logic.
 */
package com.evtalio.ai;

import com.evtalio.ai.feature.home.HomeEntryPoint;
import com.evtalio.ai.web.WebEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class FragmentComponentImpl implements com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.ChoiceRoleFragmentComponent,
        com.evtalio.ai.feature.ai_partner_choice.feature.edit.GeneratedComponent, HomeEntryPoint,
        com.evtalio.ai.feature.record.feature.text.RecordByTextVoiceComponent, WebEntryPoint, com.evtalio.ai.feature.store.StoreFragmentInjector,
        com.evtalio.ai.feature.mine.MineFragmentInjector, com.evtalio.ai.feature.home.NewHomeFragmentInjector, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public final AppComponent appComponent;
    /**
     * The AppComponentImpl whose fragment builder created this instance.
     */
    public final AppComponentImpl viewModelCImpl;

    public FragmentComponentImpl(AppComponent appComponent, AppComponentImpl viewModelCImpl) {
        this.appComponent = appComponent;
        this.viewModelCImpl = viewModelCImpl;
    }

    // Fragments share the view-model factory of their activity's component.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call still builds new objects, because the parent method creates a fresh key map
        // and builder every time.
        return viewModelCImpl.getHiltInternalFactoryFactory();
    }
}
