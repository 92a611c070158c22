// Stand-in for Alipay's mobile RPC client (minified com.alipay.android.phone.mrpc.core.h): there is no
// Alipay server here, so each service method called on a proxy throws.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;
import java.lang.reflect.Proxy;

public class h {
    private final Context context;

    public h(Context context) {
        this.context = context;
    }

    public <T> T a(Class<T> service, aa_2 params) {
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (p, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("toString") ? service.getName() + " (no server)" : method.invoke(this, args);
            }
            throw new IllegalStateException("rpc " + service.getSimpleName() + "." + method.getName() + " is not available");
        });
        return service.cast(proxy);
    }
}
