package com.evtalio.ai.feature.order;

/**
 * 支付结果组件
 */
public interface PayResultComponent {
}
