/*
 * Gathers device details behind many small interfaces: a reflective system-property reader, a
 * network-type probe, a DNS lookup that logs its results, and an identifier read over a bound
 * service. The no-argument constructor resolves SystemProperties.get and stores it in the static
 * sGetMethod, which getSystemProperty reads. getInstance builds that instance lazily, so property
 * reads return an empty string until some instance has been built that way. The remaining
 * interface methods return fixed values or throw, and map is the one method whose branch depends
 * on kind.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import com.alipay.sdk.m.u.g_2;
import com.google.common.base.Function;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import app.anim.FrameTrack;
import app.async.ContextTask;
import app.async.ResultValidator;
import app.async.TimedCall;
import app.binder.BinderConnection;
import logging.AppLogger;
import com.airbnb.lottie.value.Keyframe;
import app.functional.Filter;
import app.functional.Mapper;
import app.oaid.OaidSource;

import okhttp3.Dns;

public final class DeviceIdClient implements Function, Filter, OaidSource, Mapper, ResultValidator, FrameTrack, Dns {
    /**
     * Reflective handle to SystemProperties.get(String), set by each run of the no-argument
     * constructor. It is null when the class or method could not be resolved, and
     * getSystemProperty then yields an empty string.
     */
    public static Method sGetMethod;
    /**
     * Created on the first call to getInstance and returned by every later call.
     */
    public static DeviceIdClient sSharedInstance;
    public static DeviceIdClient sInstance;

    /**
     * Records only the selector; unlike the no-argument constructor, it leaves sGetMethod alone.
     */
    public DeviceIdClient(int someInt) {
        this.kind = someInt;
    }

    /**
     * Selects the branch in map: 1 reads an AtomicLong, and any other value expects a
     * seven-element array. The no-argument constructor sets 0.
     */
    public final int kind;

    /**
     * Tries Class.forName first and falls back to the system class loader when that throws. If
     * both fail or getMethod throws, sGetMethod is overwritten with null, so a failed construction
     * clears a handle found earlier.
     */
    public DeviceIdClient() {
        this.kind = 0;
        Class<?> clz = null;
        try {
            clz = Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            Log.e("b", e.getMessage());
            try {
                ClassLoader cl = ClassLoader.getSystemClassLoader();
                clz = cl.loadClass("android.os.SystemProperties");
            } catch (ClassNotFoundException ee) {
                Log.e("b", ee.getMessage());
            }
        }
        Method getMethod = null;
        try {
            if (clz != null) {
                getMethod = clz.getMethod("get", String.class);
            }
        } catch (Exception e) {
            Log.e("b", e.getMessage());
        }
        sGetMethod = getMethod;
    }

    @Override
    public Keyframe getCurrent() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean setScale(float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean shouldSkip(float arg) {
        return false;
    }

    @Override
    public float getScale() {
        return 1.f;
    }

    @Override
    public float getOffset() {
        return 0.f;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * With kind 1 the input must be an AtomicLong, and its current value is returned boxed as a
     * Long. Any other kind requires an Object[] of exactly seven elements; for example, a
     * five-element array throws IllegalArgumentException naming size 5.
     */
    public Object map(Object input) {
        switch (kind) {
        case 1:
            return ((AtomicLong) input).get();
        }
        Object[] args = (Object[])input;
        if (args.length != 7) {
            throw new IllegalArgumentException("Array of size 7 expected but got " + args.length);
        }

        Object p1 = args[0];
        Object p2 = args[1];
        Object p3 = args[2];
        Object p4 = args[3];
        Object p5 = args[4];
        Object p6 = args[5];
        Object p7 = args[6];

        throw null;
    }

    @Override
    public boolean test(Object arg) {
        return false;
    }

    @Override
    public Boolean apply(Object arg) {
        // Accepts a String or null and rejects everything else, so an Integer yields false.
        return arg instanceof String || arg == null;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Resolution is delegated to OkHttp's system resolver, so an UnknownHostException from it
        // propagates unchanged and nothing is logged in that case.
        List<InetAddress> list = SYSTEM.lookup(hostname);
        AppLogger.INSTANCE.log("internet host address:" + list);
        return list;
    }

    /**
     * Reads the active NetworkInfo through TimedCall, giving the application context to a
     * ContextTask and passing along an OaidProvider of kind 5, whose apply returns true only for a
     * NetworkInfo or null. Any exception, a null NetworkInfo or a type other than 0 or 1 ends in
     * NONE.
     */
    public static g_2 getNetworkType(Context context) {
        try {
            // A null context is passed on as a null application context instead of throwing here.
            Context appContext = context == null ? null : context.getApplicationContext();
            TimeUnit unit = TimeUnit.SECONDS;
            NetworkInfo activeNetworkInfo = (NetworkInfo) TimedCall.call(2, 10L, unit, new OaidProvider(5),
                    new ContextTask(appContext, 1), false, 10L, unit, null, false);
            // Type 0 is ConnectivityManager.TYPE_MOBILE, so the subtype is handed to g_2.a.
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == 0) {
                return g_2.a(activeNetworkInfo.getSubtype());
            }
            // Type 1 is ConnectivityManager.TYPE_WIFI.
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == 1) {
                return g_2.WIFI;
            }
        } catch (Exception ignored) {
        }
        return g_2.NONE;
    }

    /**
     * Returns the trimmed value and never null. With no handle, a null result, a failed invoke or
     * a non-String result, the answer is an empty string; a bad cast also throws inside the try.
     */
    public static String getSystemProperty(String key) {
        String result = null;
        try {
            if (sGetMethod != null) {
                Object o = sGetMethod.invoke(null, key);
                if (o != null) {
                    result = (String) o;
                }
            }
        } catch (Exception ignored) {
        }
        if (result == null) {
            result = "";
        }
        return result.trim();
    }

    /**
     * Double-checked creation under the class lock; the first call runs the no-argument
     * constructor and so fills sGetMethod.
     */
    public static DeviceIdClient getInstance() {
        if (sSharedInstance == null) {
            synchronized (DeviceIdClient.class) {
                if (sSharedInstance == null) {
                    sSharedInstance = new DeviceIdClient();
                }
            }
        }
        return sSharedInstance;
    }

    @Override
    public String getOaid(Context context) {
        String oaid = null;
        BinderConnection conn = new BinderConnection(0);
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");
        // If binding fails, nothing is unbound and null is returned.
        if (context.bindService(intent, conn, 1)) {
            try {
                IBinder bind = conn.getBinder();
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    bind.transact(1, data, reply, 0);
                    // readException rethrows any exception the service wrote into the reply, and
                    // the inner catch turns that into a null result.
                    reply.readException();
                    oaid = reply.readString();
                } catch (Exception e) {
                    // Returning here still runs both finally blocks, so the parcels are recycled
                    // and the service is unbound.
                    return oaid;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception ignored) {
            } finally {
                // Runs after every successful bind, whatever happened in the transaction.
                context.unbindService(conn);
            }
        }
        return oaid;
    }
}
