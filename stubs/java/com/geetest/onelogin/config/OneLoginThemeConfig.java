// Stand-in for Geetest OneLogin's OneLoginThemeConfig: the auth page look. The stand-in's plain auth page uses the
// log-in button's and the switch's texts and the privacy box's first state; the rest of the look is kept as given.
package com.geetest.onelogin.config;

import android.graphics.Typeface;
import com.geetest.onelogin.listener.OneLoginAuthListener;

public class OneLoginThemeConfig {
    public final String authBGImgPath;
    public final OneLoginAuthListener oneLoginAuthListener;
    public final String logBtnText;
    public final String switchText;
    public final boolean switchHidden;
    public final boolean privacyChecked;

    private OneLoginThemeConfig(Builder builder) {
        authBGImgPath = builder.authBGImgPath;
        oneLoginAuthListener = builder.oneLoginAuthListener;
        logBtnText = builder.logBtnText;
        switchText = builder.switchText;
        switchHidden = builder.switchHidden;
        privacyChecked = builder.privacyChecked;
    }

    public static class Builder {
        private String authBGImgPath;
        private OneLoginAuthListener oneLoginAuthListener;
        private String logBtnText = "一键登录";
        private String switchText = "切换账号";
        private boolean switchHidden;
        private boolean privacyChecked;

        public Builder setAuthBGImgPath(String path) {
            authBGImgPath = path;
            return this;
        }

        /**
         * Unlike the OneLogin SDK, which styles the auth page from these settings, this setter and
         * every other one here that only returns this drop their arguments; only the texts, the
         * switch's hidden flag, the privacy box's first state, the background path and the auth
         * listener are kept.
         */
        public Builder setStatusBar(int color, UserInterfaceStyle style, boolean lightColor) {
            return this;
        }

        public Builder setNavigationBar(int color, UserInterfaceStyle style, boolean lightColor) {
            return this;
        }

        public Builder setAuthNavReturnImgView(String imgPath, int width, int height, boolean hidden, int offsetX) {
            return this;
        }

        public Builder setAuthNavReturnImgView(String imgPath, int width, int height, boolean hidden, int offsetX, int offsetY) {
            return this;
        }

        public Builder setLogoImgView(String imgPath, int width, int height, boolean hidden, int offsetY, int offsetYB, int offsetX) {
            return this;
        }

        public Builder setNumberView(int color, int size, int offsetY, int offsetYB, int offsetX) {
            return this;
        }

        public Builder setNumberViewTypeface(Typeface typeface) {
            return this;
        }

        /**
         * Only the text and the hidden flag are kept; the color, size and offsets are dropped.
         */
        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY, int offsetYB, int offsetX) {
            switchText = text;
            switchHidden = hidden;
            return this;
        }

        public Builder setSwitchViewTypeface(Typeface typeface) {
            return this;
        }

        public Builder setLogBtnLayout(String imgPath, String uncheckedImgPath, int width, int height, int offsetY, int offsetYB, int offsetX) {
            return this;
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            logBtnText = text;
            return this;
        }

        public Builder setLogBtnLoadingView(String text, int width, int height, int offsetRightX) {
            return this;
        }

        public Builder setSloganView(int color, int size, int offsetY, int offsetYB, int offsetX) {
            return this;
        }

        public Builder setSloganViewTypeface(Typeface typeface) {
            return this;
        }

        public Builder setPrivacyLayout(int width, int offsetY, int offsetYB, int offsetX, boolean isUseNormalWebActivity) {
            return this;
        }

        public Builder setPrivacyCheckBox(String unCheckedImgPath, String checkedImgPath, boolean isChecked, int width, int height, int offsetY) {
            privacyChecked = isChecked;
            return this;
        }

        public Builder setPrivacyClauseView(int baseColor, int color, int size) {
            return this;
        }

        public Builder setPrivacyClauseViewTypeface(Typeface baseTypeface, Typeface typeface) {
            return this;
        }

        public Builder setPrivacyClauseTextStrings(String s1, String s2, String s3, String s4, String s5, String s6,
                String s7, String s8, String s9, String s10, String s11, String s12) {
            return this;
        }

        public Builder setPrivacyAddFrenchQuotes(boolean add) {
            return this;
        }

        public Builder setProtocolShakeStyle(ProtocolShakeStyle style) {
            return this;
        }

        public Builder setOneLoginAuthListener(OneLoginAuthListener listener) {
            oneLoginAuthListener = listener;
            return this;
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig(this);
        }
    }
}
