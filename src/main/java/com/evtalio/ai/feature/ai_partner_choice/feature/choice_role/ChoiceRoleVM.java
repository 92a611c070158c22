/*
 * View model for role choice that keeps the AI role repository passed to its constructor. It
 * exposes no live data fields.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;
import com.evtalio.ai.feature.ai_partner_choice.AIRoleRepo;

@StabilityInferred(parameters = 0)
public final class ChoiceRoleVM extends BaseVM {
    public final AIRoleRepo repository;

    public ChoiceRoleVM(AIRoleRepo aIRoleRepo) {
        this.repository = aIRoleRepo;
        new MutableLiveData<>();
    }
}
