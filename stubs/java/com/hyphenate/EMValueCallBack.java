// Stand-in for the Hyphenate (Easemob) chat SDK's EMValueCallBack.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
