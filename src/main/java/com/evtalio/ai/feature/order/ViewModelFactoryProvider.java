package com.evtalio.ai.feature.order;

import id.a_2;

public final class ViewModelFactoryProvider implements a_2 {

	public final PayResultActivity activity;

	@Override
	public final Object invoke() {
		// Looked up on each invoke rather than captured at construction.
		return this.activity.getDefaultViewModelProviderFactory();
	}

	public ViewModelFactoryProvider(PayResultActivity activity) {
		this.activity = activity;
	}
}
