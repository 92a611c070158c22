// Device data upload request minified into com.tencent.smtt.sdk.g0_2: a os, b apdid, c_3 apdid token,
// d umid token, e_3 dynamic key, f_2 device data map, g rpc version.
package com.tencent.smtt.sdk;

public class g0_2 {
    public String a;
    public String b;
    public String c_3;
    public Object d;
    public Object e_3;
    public Object f_2;
    public Object g;
}
