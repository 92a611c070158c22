/*
 * One class stands behind several small interfaces (network observer, OAID source, phone-metadata
 * key provider, mapper and action), and the constructor's kind picks the behaviour of apply and
 * toString. getInstance lazily creates a kind-0 singleton. Static helpers cover native library
 * file names and install-result logging. Instance methods read a semicolon-separated id list from
 * the "tbs_emergence" shared preferences.
 */
package app.emergency;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import com.google.i18n.phonenumbers.Phonemetadata;
import com.tencent.smtt.sdk.e;

import logging.AppLogger;
import app.functional.Action;
import app.functional.Mapper;
import app.oaid.OaidSource;
import phonenumber.MetadataKeyProvider;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import java.util.ArrayList;
import java.util.Arrays;

public final class TbsWrapper implements coil.network.NetworkObserver, OaidSource, MetadataKeyProvider, Mapper, Action {
    /**
     * Created on the first getInstance call, which is synchronized on the class.
     */
    public static TbsWrapper instance;
    public static FileLockHolder lockHolder;
    /**
     * Kind 7 makes apply expect three elements and kind 12 gives a fixed toString; other kinds use
     * the defaults.
     */
    public final int kind;

    public TbsWrapper(int kind) {
        this.kind = kind;
    }

    public static synchronized TbsWrapper getInstance() {
        if (instance == null) {
            instance = new TbsWrapper(0);
        }
        return instance;
    }

    // Names already in "libxxx.so" form are returned unchanged
    public static String mapLibraryName(String name) {
        if (name.startsWith("lib") && name.endsWith(".so")) {
            return name;
        }
        // Any other name is turned into the platform file name, e.g. "foo" becomes "libfoo.so" on
        // Android.
        return System.mapLibraryName(name);
    }

    public static void onInstallFinish(int errCode) {
        if (errCode == 243) {
            boolean sdkFlag = e.a;
        }
        // Every errCode, 243 included, is logged the same two ways.
        AppLogger.log("QbSdk", "onInstallFinish errCode is " + errCode);
        boolean sdkFlag = e.a;
        AppLogger.log("TbsDownload", "startDecoupleCoreIfNeeded closeStableCore ");
    }

    @Override
    public final String getOaid(Context context) {
        // A null context yields null without touching any provider.
        if (context == null) {
            return null;
        }
        Uri parse = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        Cursor query = context.getContentResolver().query(parse, null, null, null, null);
        // A null cursor means the provider could not be queried, so null is returned. An empty
        // cursor also gives null, through moveToNext.
        if (query == null) {
            return null;
        }
        String string = query.moveToNext() ? query.getString(query.getColumnIndex("device_ids_grndid")) : null;
        query.close();
        return string;
    }

    @Override
    public final boolean isOnline() {
        // Reports online on every call and checks no network state.
        return true;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a Throwable; it is wrapped and sent to the global RxJava error
        // handler.
        RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) obj));
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 7 requires a three-element array and every other kind a nine-element one; a wrong
        // length throws IllegalArgumentException naming the size received.
        switch (this.kind) {
            case 7: {
                Object[] values = (Object[]) obj;
                if (values.length == 3) {
                    Object first = values[0];
                    Object second = values[1];
                    Object third = values[2];
                    throw null;
                }
                throw new IllegalArgumentException("Array of size 3 expected but got " + values.length);
            }
            default: {
                Object[] values = (Object[]) obj;
                if (values.length != 9) {
                    throw new IllegalArgumentException("Array of size 9 expected but got " + values.length);
                }
                Object first = values[0];
                Object second = values[1];
                Object third = values[2];
                Object fourth = values[3];
                Object fifth = values[4];
                Object sixth = values[5];
                Object seventh = values[6];
                Object eighth = values[7];
                Object ninth = values[8];
                throw null;
            }
        }
    }

    @Override
    public final Object keyOf(Phonemetadata.PhoneMetadata metadata) {
        // Phone metadata is keyed by its numeric country calling code, boxed as an Integer.
        return Integer.valueOf(metadata.getCountryCode());
    }

    public ArrayList<String> getEmergenceIds(Context context) {
        String ids = getPreferences(context).getString("emergence_ids", "");
        ArrayList<String> list = new ArrayList<>();
        // split drops trailing empty strings: "a;b;" gives [a, b] and ";" gives an empty list, but
        // a missing value "" gives one empty string.
        String[] parts = ids.split(";");
        if (parts.length > 0) {
            list.addAll(Arrays.asList(parts));
        }
        return list;
    }

    public synchronized SharedPreferences getPreferences(Context context) {
        // Mode 4 is Context.MODE_MULTI_PROCESS.
        return context.getSharedPreferences("tbs_emergence", 4);
    }

    @Override
    public void shutdown() {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                // Kind 12 returns this fixed text; every other kind falls back to Object.toString.
                return "Option{heightPercent=0.9, supportTouchPullDown=false}";
            default:
                return super.toString();
        }
    }
}
