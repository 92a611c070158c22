/*
 * Adapts any Function0 into another Function0 whose call runs the delegate once and reports Unit
 * in place of the delegate's value.
 */
package com.evtalio.ai.feature.order;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Every index, including values outside 0..28, forwards to delegate and returns Unit.INSTANCE. The index
 * never changes behavior.
 */
public final class ForwardingAction implements Function0 {

	/**
	 * Called on every invoke with no null check, so a null delegate makes invoke throw
	 * NullPointerException.
	 */
	public final Function0 delegate;

	/**
	 * Set once in the constructor and read only by the switch in invoke.
	 */
	public final int index;
	@Override
	public final Object invoke() {

		// Each of cases 0 through 28 and default calls doInvoke once and then returns
		// Unit.INSTANCE, so index 7 and index -1 behave the same.
		switch (this.index) {
			case 0:
				this.doInvoke();
				return Unit.INSTANCE;
			case 1:
				this.doInvoke();
				return Unit.INSTANCE;
			case 2:
				this.doInvoke();
				return Unit.INSTANCE;
			case 3:
				this.doInvoke();
				return Unit.INSTANCE;
			case 4:
				this.doInvoke();
				return Unit.INSTANCE;
			case 5:
				this.doInvoke();
				return Unit.INSTANCE;

			case 6:
				this.doInvoke();
				return Unit.INSTANCE;
			case 7:
				this.doInvoke();
				return Unit.INSTANCE;

			case 8:
				this.doInvoke();
				return Unit.INSTANCE;
			case 9:
				this.doInvoke();
				return Unit.INSTANCE;
			case 10:
				this.doInvoke();
				return Unit.INSTANCE;
			case 11:
				this.doInvoke();
				return Unit.INSTANCE;

			case 12:
				this.doInvoke();
				return Unit.INSTANCE;
			case 13:
				this.doInvoke();
				return Unit.INSTANCE;
			case 14:
				this.doInvoke();
				return Unit.INSTANCE;
			case 15:
				this.doInvoke();
				return Unit.INSTANCE;
			case 16:
				this.doInvoke();
				return Unit.INSTANCE;
			case 17:
				this.doInvoke();
				return Unit.INSTANCE;
			case 18:
				this.doInvoke();
				return Unit.INSTANCE;
			case 19:
				this.doInvoke();
				return Unit.INSTANCE;
			case 20:
				this.doInvoke();
				return Unit.INSTANCE;
			case 21:
				this.doInvoke();
				return Unit.INSTANCE;
			case 22:
				this.doInvoke();
				return Unit.INSTANCE;
			case 23:
				this.doInvoke();
				return Unit.INSTANCE;
			case 24:
				this.doInvoke();
				return Unit.INSTANCE;
			case 25:
				this.doInvoke();
				return Unit.INSTANCE;
			case 26:
				this.doInvoke();
				return Unit.INSTANCE;
			case 27:
				this.doInvoke();
				return Unit.INSTANCE;
			case 28:
				this.doInvoke();
				return Unit.INSTANCE;

			// Reached by any index below 0 or above 28.
			default:
				this.doInvoke();
				return Unit.INSTANCE;
		}


	}


	/**
	 * The delegate's result is discarded; invoke always returns Unit.INSTANCE instead.
	 */
	private Object doInvoke() {
		// An exception thrown by the delegate propagates out of invoke, so no Unit is returned in
		// that case.
		return this.delegate.invoke();
	}

	/**
	 * The parameter order is index first and then delegate.
	 */
	public ForwardingAction(int index, Function0 delegate) {
		this.index = index;
		this.delegate = delegate;
	}
}
