/*
 * Composable content bodies for the AI role edit screen, chosen by mode. Modes 0, 1 and 2 each
 * render one text input, showing one field of the AiEditInfo passed as data and sending edits to
 * the Function1 passed as handler. Any other mode wraps the whole screen in a safe-area container,
 * with data as the AiRole and handler as the fragment. Each input remembers its updater, so the
 * updater is rebuilt only when the handler or the info changes.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.evtalio.ai.feature.ai_partner_choice.AiRole;

import kotlin.jvm.functions.Function2;

import ui.safearea.AppSafeAreaKt;

import kotlin.Unit;

public final class EditAiRoleLambda implements Function2 {
    /**
     * The types of data and handler depend on the mode. The casts below throw ClassCastException
     * if the caller passes a mode that does not match the objects.
     */
    public final int mode; public final Object data; public final Object handler;

    public EditAiRoleLambda(int i, Object obj, Object obj2) {
        this.mode = i; this.data = obj; this.handler = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer $composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (mode) {
            case 0:
                // Low two bits equal to 2 mean the arguments are unchanged, so the composer may
                // skip. For example, changed 2 gives 2 & 3 = 2, so the first argument is false,
                // while changed 3 gives true.
                if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace events are written only while a trace is being recorded. The key
                        // and label identify this group in that trace.
                        ComposerKt.traceEventStart(-1949362326, changed, -1, "com.evtalio.ai.feature.ai_partner_choice.feature.edit.EditAiRoleView.<anonymous>.<anonymous>.<anonymous> (EditAiRoleFragment.kt:138)");
                    }
                    final AiEditInfo oroleInfo = (AiEditInfo) data;
                    String aiName = oroleInfo.getAiName();
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) handler;
                    // Uses a non-short-circuit OR so both changed() calls run, because each one
                    // records its argument in the composer's slot table.
                    boolean isChanged = $composer.changed(onChange) | $composer.changed(oroleInfo);
                    Object updater = $composer.rememberedValue();
                    // The remembered updater is replaced on first composition, when the slot is
                    // still the empty marker, or when either input changed, so it never holds an
                    // outdated info.
                    if (isChanged || updater == Composer.Companion_2.getEmpty()) {
                        // Each case passes its own mode to EditInfoUpdater: 0 here, 2 for the user
                        // name and 1 for the extend text. Each mode must stay paired with the
                        // field its case reads.
                        updater = new EditInfoUpdater(onChange, oroleInfo, 0);
                        $composer.updateRememberedValue(updater);
                    }
                    // The last two integers are the Compose changed and defaults masks for
                    // ItemInput, in the same order TextFieldLambda forwards them.
                    EditAiRoleFragmentKt.ItemInput(aiName, "请输入搭子名称", 0, 0, null, (kotlin.jvm.functions.Function1) updater, $composer, 384, 58);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When nothing changed, the earlier output of this group is kept as it is.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-128283806, changed, -1, "com.evtalio.ai.feature.ai_partner_choice.feature.edit.EditAiRoleView.<anonymous>.<anonymous>.<anonymous> (EditAiRoleFragment.kt:189)");
                    }
                    final AiEditInfo oroleInfo = (AiEditInfo) data;
                    String userName = oroleInfo.getUserName();
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) handler;
                    boolean isChanged = $composer.changed(onChange) | $composer.changed(oroleInfo);
                    Object updater = $composer.rememberedValue();
                    if (isChanged || updater == Composer.Companion_2.getEmpty()) {
                        updater = new EditInfoUpdater(onChange, oroleInfo, 2);
                        $composer.updateRememberedValue(updater);
                    }
                    EditAiRoleFragmentKt.ItemInput(userName, "请输入搭子名称", 0, 0, null, (kotlin.jvm.functions.Function1) updater, $composer, 384, 58);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-303406108, changed, -1, "com.evtalio.ai.feature.ai_partner_choice.feature.edit.EditAiRoleView.<anonymous>.<anonymous>.<anonymous> (EditAiRoleFragment.kt:238)");
                    }
                    final AiEditInfo oroleInfo = (AiEditInfo) data;
                    String extend = oroleInfo.getExtend();
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) handler;
                    boolean isChanged = $composer.changed(onChange) | $composer.changed(oroleInfo);
                    Object updater = $composer.rememberedValue();
                    if (isChanged || updater == Composer.Companion_2.getEmpty()) {
                        updater = new EditInfoUpdater(onChange, oroleInfo, 1);
                        $composer.updateRememberedValue(updater);
                    }
                    // The third argument is minLines, set to 2 here, unlike the 0 in the two name
                    // inputs. This gives the extend field a taller box for its longer example
                    // hint.
                    EditAiRoleFragmentKt.ItemInput(extend, "例: 当我和TA聊天中，如果涉及到我想吃夜宵，请果断霸气的直接拒绝我", 2, 0, null, (kotlin.jvm.functions.Function1) updater, $composer, 3456, 50);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(868697967, changed, -1, "com.evtalio.ai.feature.ai_partner_choice.feature.edit.EditAiRoleFragment.onViewCreated.<anonymous> (EditAiRoleFragment.kt:83)");
                    }
                    // rememberComposableLambda keeps one lambda instance across recompositions and
                    // updates its captured role and fragment, so the safe-area content is not
                    // rebuilt from scratch.
                    AppSafeAreaKt.AppSafeArea(null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1893453867, true, new EditRoleScreenContent((AiRole) data, (EditAiRoleFragment) handler), $composer, 54), $composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
