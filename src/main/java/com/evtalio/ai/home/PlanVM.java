/*
 * View model with no members beyond those inherited from BaseVM.
 */
package com.evtalio.ai.home;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;

@StabilityInferred(
        parameters = 0
)
public final class PlanVM extends BaseVM {
}
