package com.th.android.logger;

public final class R {
	private R() {}
}
