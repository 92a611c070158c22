/*
 * A BaseVM whose only member is its constructor.
 */
package com.evtalio.ai.feature.home.view.home_theme_page;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;

import kotlin.collections.EmptyList;

@StabilityInferred(parameters = 0)
public final class HomeThemePageVM extends BaseVM {
   public HomeThemePageVM() {
      new MutableLiveData<>(EmptyList.INSTANCE);
      new MutableLiveData<>(null);
   }
}
