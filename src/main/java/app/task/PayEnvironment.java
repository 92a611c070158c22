/*
 * Fixes the payment SDK environment once at class load; isSandbox is true only for the two sandbox
 * enum values, so with ONLINE it returns false.
 */
package app.task;

import com.alipay.sdk.app.EnvUtils;

public abstract class PayEnvironment {
    public static final EnvUtils.EnvEnum environment;

    public static boolean isSandbox() {
        return environment == EnvUtils.EnvEnum.PRE_SANDBOX || environment == EnvUtils.EnvEnum.SANDBOX;
    }

    static {
        // 确定环境变量， 默认为ONLINE, 即线上环境；
        // 设置为SANDBOX  则 接入沙箱环境,
        environment = EnvUtils.EnvEnum.ONLINE;
    }

}
