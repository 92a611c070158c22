package com.zaldalor.businessbase.data.bean;

public final class UserInfoKt {
    /**
     * Builds a placeholder UserInfo from empty strings, 0, false and nulls.
     */
    public static final UserInfo createEmptyUserInfo() {
        // The last two arguments select defaults. Change them together with the argument list.
        return new UserInfo(
                "",
                0,
                "",
                null,
                null,
                "",
                "",
                "",
                null,
                "",
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                261384,    // default-argument mask
                null       // default-argument marker
        );
    }
}
