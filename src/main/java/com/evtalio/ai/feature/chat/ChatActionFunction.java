/*
 * A zero-argument callback whose behaviour is fixed by the variant chosen at construction. Variant
 * 0 needs a ChatActivity receiver and returns the AiRole stored in its launch intent under
 * "ai_role". Every other variant needs a Function0 receiver, runs it, then logs a refresh message.
 */
package com.evtalio.ai.feature.chat;

import app.webconfig.WebConfigHolder;

import com.evtalio.ai.feature.ai_partner_choice.AiRole;

public final class ChatActionFunction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Object receiver;

    public ChatActionFunction(Object receiver, int variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        Object obj = this.receiver;
        // The receiver must match the variant, or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                int index = ChatActivity.initialIndex;
                return (AiRole) ((ChatActivity) obj).getIntent().getSerializableExtra("ai_role");
            default:
                ((kotlin.jvm.functions.Function0) obj).invoke();
                WebConfigHolder.config.log("onRefresh called!!!");
                return kotlin.Unit.INSTANCE;
        }
    }
}
