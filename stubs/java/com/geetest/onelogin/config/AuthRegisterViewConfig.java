// Stand-in for Geetest OneLogin's AuthRegisterViewConfig: holds the custom view put on the auth page.
package com.geetest.onelogin.config;

import android.content.Context;
import android.view.View;

public class AuthRegisterViewConfig {
    public final View view;
    public final int rootViewId;
    public final CustomInterface customInterface;

    private AuthRegisterViewConfig(Builder builder) {
        view = builder.view;
        rootViewId = builder.rootViewId;
        customInterface = builder.customInterface;
    }

    public interface CustomInterface {
        void onClick(Context context);
    }

    public static class Builder {
        private View view;
        private int rootViewId;
        private CustomInterface customInterface;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            this.rootViewId = rootViewId;
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            this.customInterface = customInterface;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(this);
        }
    }
}
