package com.evtalio.ai.feature.order;

import id.a_2;

import vc.p;

/**
 * Every index, including values outside 0..28, forwards to delegate and returns p.a. The index
 * never changes behavior.
 */
public final class ForwardingAction implements a_2 {

	public final a_2 delegate;

	public final int index;
	@Override
	public final Object invoke() {

		switch (this.index) {
			case 0:
				this.doInvoke();
				return p.a;
			case 1:
				this.doInvoke();
				return p.a;
			case 2:
				this.doInvoke();
				return p.a;
			case 3:
				this.doInvoke();
				return p.a;
			case 4:
				this.doInvoke();
				return p.a;
			case 5:
				this.doInvoke();
				return p.a;

			case 6:
				this.doInvoke();
				return p.a;
			case 7:
				this.doInvoke();
				return p.a;

			case 8:
				this.doInvoke();
				return p.a;
			case 9:
				this.doInvoke();
				return p.a;
			case 10:
				this.doInvoke();
				return p.a;
			case 11:
				this.doInvoke();
				return p.a;

			case 12:
				this.doInvoke();
				return p.a;
			case 13:
				this.doInvoke();
				return p.a;
			case 14:
				this.doInvoke();
				return p.a;
			case 15:
				this.doInvoke();
				return p.a;
			case 16:
				this.doInvoke();
				return p.a;
			case 17:
				this.doInvoke();
				return p.a;
			case 18:
				this.doInvoke();
				return p.a;
			case 19:
				this.doInvoke();
				return p.a;
			case 20:
				this.doInvoke();
				return p.a;
			case 21:
				this.doInvoke();
				return p.a;
			case 22:
				this.doInvoke();
				return p.a;
			case 23:
				this.doInvoke();
				return p.a;
			case 24:
				this.doInvoke();
				return p.a;
			case 25:
				this.doInvoke();
				return p.a;
			case 26:
				this.doInvoke();
				return p.a;
			case 27:
				this.doInvoke();
				return p.a;
			case 28:
				this.doInvoke();
				return p.a;

			default:
				this.doInvoke();
				return p.a;
		}


	}


	/**
	 * The delegate's result is discarded; invoke always returns p.a instead.
	 */
	private Object doInvoke() {
		return this.delegate.invoke();
	}

	/**
	 * delegate must be non-null, since every invoke path dereferences it.
	 */
	public ForwardingAction(int index, a_2 delegate) {
		this.index = index;
		this.delegate = delegate;
	}
}
