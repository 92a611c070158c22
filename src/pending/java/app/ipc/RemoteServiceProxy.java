/*
 * Binder proxy for IRemoteService that hands the IBinder and a descriptor string to its base class
 * and adds nothing else.
 */
package app.ipc;

import android.os.IBinder;

public final class RemoteServiceProxy extends com.google.android.gms.internal.common.zza implements IRemoteService {
    public RemoteServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
