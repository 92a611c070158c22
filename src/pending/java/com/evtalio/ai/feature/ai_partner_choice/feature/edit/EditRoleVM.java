package com.evtalio.ai.feature.ai_partner_choice.feature.edit;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;
import com.evtalio.ai.feature.ai_partner_choice.AIRoleRepo;
import com.evtalio.ai.feature.ai_partner_choice.AiRole;

import defaults.DefaultRoleNames;

@StabilityInferred(parameters = 0)
public final class EditRoleVM extends BaseVM {
    public final AIRoleRepo roleRepo;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public AiRole role;

    /**
     * Starts from the first entry of DefaultRoleNames.secondary and DefaultRoleNames.primary. If
     * either list is empty, building the view model throws.
     */
    public final MutableLiveData<AiEditInfo> editInfo = new MutableLiveData<>(new AiEditInfo(null, (String) DefaultRoleNames.secondary.get(0), null, (String) DefaultRoleNames.primary.get(0), null, 21, null));

    public EditRoleVM(AIRoleRepo roleRepo) {
        this.roleRepo = roleRepo;
    }
}
