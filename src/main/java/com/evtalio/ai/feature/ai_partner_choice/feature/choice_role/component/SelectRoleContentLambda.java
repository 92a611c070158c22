package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.component;

import androidx.compose.animation.core.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.CurPageSetter;

import id.n;

import java.util.List;

import vc.p;

/**
 * Re-runs RoleSelector with the roles, page setter, animation and callback captured at
 * construction. Both modes make the identical call, so mode only tells instances apart.
 */
public final class SelectRoleContentLambda implements n {
    public final int mode; public final List roles; public final CurPageSetter curPageSetter; public final b_2 animation; public final id.a_2 callback; public final int changed;

    public SelectRoleContentLambda(List list, CurPageSetter curPageSetter, b_2 animation, id.a_2 callback, int i, int i1) {
        this.mode = i1; this.roles = list; this.curPageSetter = curPageSetter; this.animation = animation; this.callback = callback; this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing 1 into the captured flags sets their lowest bit before updateChangedFlags
                // adjusts them for this new call.
                SelectRoleViewKt.RoleSelector(roles, this.curPageSetter, this.animation, this.callback, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return p.a;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SelectRoleViewKt.RoleSelector(roles, this.curPageSetter, this.animation, this.callback, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return p.a;
        }
    }
}
