package com.evtalio.ai.feature.distribution;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtalio.ai.base.BaseActivity;

/**
 * 分销中心
 */
@StabilityInferred(parameters = 0)
public final class DistributionManagerActivity extends BaseActivity {
}
