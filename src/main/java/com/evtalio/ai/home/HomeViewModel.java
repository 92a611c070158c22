/*
 * Empty view model for the home screen that inherits everything from BaseViewModel.
 */
package com.evtalio.ai.home;

import com.zaldalor.sanjcore.base.viewmodel.BaseViewModel;

public final class HomeViewModel extends BaseViewModel {


}
