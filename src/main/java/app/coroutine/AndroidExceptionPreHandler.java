/*
 * Works as a coroutine exception handler that, only on Android API levels 26 and 27, passes each
 * exception to the thread pre-handler returned by Thread.getUncaughtExceptionPreHandler. The
 * method is found by reflection on first use and cached in a volatile field. On other API levels
 * handleException does nothing.
 */
package app.coroutine;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class AndroidExceptionPreHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holds this as a not-yet-looked-up marker, then either the cached Method or null once the
     * lookup has failed, so later calls skip the reflective lookup.
     */
    private volatile Object _preHandler = this;

    public AndroidExceptionPreHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable th) {
        Method method;
        Object invoke;
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static method is usable, since it is invoked below with a null
                    // receiver.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        declaredMethod = null;
                    }
                    method = declaredMethod;
                } catch (Throwable unused) {
                    method = null;
                }
                this._preHandler = method;
            }
            if (method != null) {
                try {
                    invoke = method.invoke(null, new Object[0]);
                } catch (ReflectiveOperationException e) {
                    throw sneakyThrow(e);
                }
            } else {
                invoke = null;
            }
            // Anything that is not an UncaughtExceptionHandler, including null, is dropped so
            // nothing is forwarded.
            if (!(invoke instanceof Thread.UncaughtExceptionHandler)) {
                invoke = null;
            }
            Thread.UncaughtExceptionHandler handler = (Thread.UncaughtExceptionHandler) invoke;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }

    // rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
