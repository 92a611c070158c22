// Stand-in for VasDolly's pair (minified com.tencent.vasdolly.common.b_2): an APK Signing Block (a) and
// its offset in the file (b).
package com.tencent.vasdolly.common;

import java.nio.ByteBuffer;

public class b_2 {
    public final ByteBuffer a;
    public final long b;

    public b_2(ByteBuffer first, long second) {
        a = first;
        b = second;
    }

    public ByteBuffer getFirst() {
        return a;
    }

    public long getSecond() {
        return b;
    }
}
