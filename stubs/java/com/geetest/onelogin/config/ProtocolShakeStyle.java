// Stand-in for Geetest OneLogin's ProtocolShakeStyle (how the unchecked privacy box is shaken).
package com.geetest.onelogin.config;

public enum ProtocolShakeStyle {
    NONE, SHAKE_HORIZONTAL, SHAKE_VERTICAL
}
