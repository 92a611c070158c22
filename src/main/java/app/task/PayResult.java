/*
 * Mutable holder for a payment status and result, both non-null until reassigned.
 */
package app.task;

public final class PayResult {

    /**
     * 状态,支付结果.
     */
    public String resultStatus = "";

    /**
     * 结果
     */
    public String result = "";
}
