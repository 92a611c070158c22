/*
 * Restart callback that re-runs RoleSelector with the captured roles, page setter, animation and
 * callback when Compose asks the scope to recompose. Both modes make exactly the same call, so the
 * mode value does not change the result.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.component;

import androidx.compose.animation.core.ActionInvoker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.CurPageSetter;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class SelectRoleContentLambda implements Function2 {
    /**
     * changed holds the caller's change flags from the first composition, and each restart reuses
     * them.
     */
    public final int mode; public final List roles; public final CurPageSetter curPageSetter; public final ActionInvoker animation; public final kotlin.jvm.functions.Function0 callback; public final int changed;

    public SelectRoleContentLambda(List list, CurPageSetter curPageSetter, ActionInvoker animation, kotlin.jvm.functions.Function0 callback, int i, int i1) {
        this.mode = i1; this.roles = list; this.curPageSetter = curPageSetter; this.animation = animation; this.callback = callback; this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Compose passes an Integer second argument that is ignored here; the getClass
                // call only throws if that argument is null.
                Composer $composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 into changed sets the lowest bit, which forces RoleSelector to run
                // instead of skipping. For example, changed 0 becomes 1 before updateChangedFlags
                // adjusts the other bits.
                SelectRoleViewKt.RoleSelector(roles, this.curPageSetter, this.animation, this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SelectRoleViewKt.RoleSelector(roles, this.curPageSetter, this.animation, this.callback, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
