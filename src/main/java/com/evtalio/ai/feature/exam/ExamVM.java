/*
 * The exam view model; it declares nothing beyond what BaseVM provides.
 */
package com.evtalio.ai.feature.exam;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;

@StabilityInferred(parameters = 0)
public final class ExamVM extends BaseVM {
}
