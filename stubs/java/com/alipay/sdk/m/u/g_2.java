// Stand-in for the Alipay SDK's network type table (minified com.alipay.sdk.m.u.g_2).
package com.alipay.sdk.m.u;

import android.telephony.TelephonyManager;

public enum g_2 {
    WIFI, NETWORK_2G, NETWORK_3G, NETWORK_4G, NETWORK_5G, NONE;

    /** The type of a mobile network subtype (TelephonyManager.NETWORK_TYPE_*). */
    public static g_2 a(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_5G;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return NONE;
            default:
                return NETWORK_3G;
        }
    }
}
