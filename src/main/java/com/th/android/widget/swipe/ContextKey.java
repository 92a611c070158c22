/*
 * Keys a context by its class name, or "global_key" for a null context, holding the context itself
 * only through a weak reference.
 */
package com.th.android.widget.swipe;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextKey{

	public final String key;

	public long timestamp;

	public final WeakReference<Context> contextRef;

	public ContextKey(Context context){
		String key = null;
		if (context != null)
			key = context.getClass().getName();
		this.key = key == null ? "global_key" : key;
		this.contextRef = new WeakReference<>(context);
	}



}
