/*
 * Function0 that pairs an AppSettingsOpener with a follow-up callback. Kind 0 clears the opener's
 * resultState and then calls the callback; any other kind opens settings and then calls it. Both
 * paths return Unit.
 */
package com.evtalio.ai.feature.photo;

import com.th.android.widget.AppSettingsOpener;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ResetAndInvokeAction implements Function0 {


	public final AppSettingsOpener opener;

	public final Function0 callback;

	public final int kind;


	@Override
	public final Object invoke() {

		switch (this.kind) {
			case 0:
				this.resetAndCall();
				return Unit.INSTANCE;
			default:
				this.openAndCall();
				return Unit.INSTANCE;
		}
	}

	private void resetAndCall() {
		// The reset comes before the callback, so the callback sees a null result state.
		this.opener.resultState.setValue(null);
		this.callback.invoke();
	}

	private void openAndCall() {
		this.opener.openSettings();
		this.callback.invoke();
	}

	public ResetAndInvokeAction(AppSettingsOpener opener, Function0 callback,
	                            int kind) {
		this.kind = kind;
		this.opener = opener;
		this.callback = callback;
	}
}
