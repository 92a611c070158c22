/*
 * Wraps a PayResultActivity as a no-argument Kotlin function that finishes the activity when
 * invoked; index 0 and every other index both call finish and return Unit.INSTANCE.
 */
package com.evtalio.ai.feature.order;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FinishActivityAction implements Function0 {

	public final PayResultActivity it;

	public final int index;


	@Override
	public final Object invoke() {

		switch (index) {
			case 0:
				this.invoke01();
				return Unit.INSTANCE;
			default:
				this.invoke00();
				return Unit.INSTANCE;
		}

	}

	private void invoke00() {
		this.it.finish();
	}

	private void invoke01() {
		this.it.finish();
	}

	public FinishActivityAction(PayResultActivity it, int index) {
		this.index = index;
		this.it = it;
	}
}
