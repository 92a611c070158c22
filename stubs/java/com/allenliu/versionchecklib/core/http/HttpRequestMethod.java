// Stand-in for versionchecklib's HttpRequestMethod (how the version check request is sent).
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    GET, POST, POSTJSON
}
