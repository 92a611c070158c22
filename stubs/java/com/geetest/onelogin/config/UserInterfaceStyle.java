// Stand-in for Geetest OneLogin's UserInterfaceStyle (status/navigation bar style).
package com.geetest.onelogin.config;

public enum UserInterfaceStyle {
    UNSPECIFIED, LIGHT, DARK
}
