package com.evtalio.ai.feature.photo;

import com.th.android.widget.AppSettingsOpener;

import id.a_2;

import vc.p;

public final class ResetAndInvokeAction implements a_2 {


	public final AppSettingsOpener opener;

	public final a_2 callback;

	public final int kind;


	@Override
	public final Object invoke() {

		switch (this.kind) {
			case 0:
				this.resetAndCall();
				return p.a;
			default:
				this.openAndCall();
				return p.a;
		}
	}

	/**
	 * resultState is cleared before the callback, so the callback already sees null.
	 */
	private void resetAndCall() {
		this.opener.resultState.setValue(null);
		this.callback.invoke();
	}

	/**
	 * The callback fires right after openSettings returns, without waiting for any result.
	 */
	private void openAndCall() {
		this.opener.openSettings();
		this.callback.invoke();
	}

	public ResetAndInvokeAction(AppSettingsOpener opener, a_2 callback,
	                            int kind) {
		this.kind = kind;
		this.opener = opener;
		this.callback = callback;
	}
}
