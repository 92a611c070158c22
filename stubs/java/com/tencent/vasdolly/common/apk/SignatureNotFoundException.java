// Stand-in for VasDolly's SignatureNotFoundException: the APK has no usable APK Signing Block.
package com.tencent.vasdolly.common.apk;

public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }

    public SignatureNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
