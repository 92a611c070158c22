/*
 * Groups a Context, Listener and Provider in public mutable fields, all unset until assigned.
 */
package app.context;

import android.content.Context;

import listeners.Listener;
import providers.Provider;

public final class ContextHolder {
    public Listener listener;
    public Context context;
    public Provider provider;
}
