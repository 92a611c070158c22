/*
 * Function0 over one PayResultActivity. Index 0 returns the activity's ViewModel store, and any
 * other index returns its default ViewModel creation extras.
 */
package com.evtalio.ai.feature.order;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0 {

	public final PayResultActivity it;

	public final int index;


	@Override
	public final Object invoke() {

		switch (index) {
			case 0:
				return this.doInvoke00();
			default:
				// Reached by index 1 and also by any other value, such as -5.
				return this.doInvoke01();
		}


	}

	private Object doInvoke00() {
		return this.it.getViewModelStore();
	}

	private Object doInvoke01() {
		return this.it.getDefaultViewModelCreationExtras();
	}



	public ViewModelStoreProvider(PayResultActivity it, int index) {
		this.index = index;
		this.it = it;
	}
}
