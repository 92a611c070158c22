/*
 * Function0 that returns the stored activity's default ViewModel provider factory each time it is
 * invoked.
 */
package com.evtalio.ai.feature.order;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider implements Function0 {

	public final PayResultActivity activity;

	@Override
	public final Object invoke() {
		return this.activity.getDefaultViewModelProviderFactory();
	}

	public ViewModelFactoryProvider(PayResultActivity activity) {
		this.activity = activity;
	}
}
