/*
 * Looks up the system OAID provider once, when the class is initialized, and keeps its class, one
 * instance and its getOAID(Context) method in static fields.
 */
package app.identifier;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/** The system's OAID provider (com.android.id.impl.IdProviderImpl) found by reflection; null where there is none. */
public final class IdentifierReflection {
    public static Class<?> idProviderClass;
    public static Object idProvider;
    public static Method getOaidMethod;

    static {
        // The steps run in order, so the first failure leaves its field and every later field
        // null, while the fields set before it keep their values.
        try {
            idProviderClass = Class.forName("com.android.id.impl.IdProviderImpl");
            idProvider = idProviderClass.newInstance();
            getOaidMethod = idProviderClass.getMethod("getOAID", Context.class);
        } catch (Exception e) {
            Log.e("IdentifierManager", "reflect exception!", e);
        }
    }
}
