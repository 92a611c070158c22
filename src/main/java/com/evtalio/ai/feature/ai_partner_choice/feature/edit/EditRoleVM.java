/*
 * Holds the AI partner edit form as LiveData and sends it to the repository on save. The editor
 * replaces the whole AiEditInfo through update, and save reads the latest value together with the
 * optional role.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;
import com.evtalio.ai.feature.ai_partner_choice.AIRoleRepo;
import com.evtalio.ai.feature.ai_partner_choice.AiRole;
import com.evtalio.ai.feature.ai_partner_choice.CommitAIRoleReq;

import defaults.DefaultRoleNames;

@StabilityInferred(parameters = 0)
public final class EditRoleVM extends BaseVM {
    public final AIRoleRepo roleRepo;
    /**
     * Stays null unless something outside sets it, and in that case save uses the fallback sex.
     */
    public AiRole role;

    /**
     * The form starts with empty strings in three slots and the first entry of each default name
     * list in the other two, so save finds a value even when update was never called.
     */
    public final MutableLiveData<AiEditInfo> editInfo = new MutableLiveData<>(new AiEditInfo("", (String) DefaultRoleNames.secondary.get(0), "", (String) DefaultRoleNames.primary.get(0), ""));

    public EditRoleVM(AIRoleRepo roleRepo) {
        this.roleRepo = roleRepo;
    }

    /** Keeps the fields the editor changed. */
    public final void update(AiEditInfo info) {
        this.editInfo.setValue(info);
    }

    /** Submits the partner (its sex, "女" when unknown, and the edited fields); onSuccess runs once it is saved. */
    public final void save(kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess) {
        AiEditInfo info = this.editInfo.getValue();
        String sex = this.role != null ? this.role.getAiSex() : "女";
        // The request takes its arguments in this order: sex, AI name, user name, relationship,
        // extend text, personality. Failures go to ErrorConsumer, and onSuccess is not called for
        // them.
        this.roleRepo.commit(new CommitAIRoleReq(sex, info.getAiName(), info.getUserName(), info.getAiRelationship(), info.getExtend(), info.getPersonality()))
                .subscribe(response -> onSuccess.invoke(), ErrorConsumer.INSTANCE);
    }
}
