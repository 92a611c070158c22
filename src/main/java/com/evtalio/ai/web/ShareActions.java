/*
 * Runs an action against a ShareVM, chosen by kind. Kind 0 sets the share state to false. Every
 * other kind only dereferences the view model, which throws if it is null. Each kind returns Unit.
 */
package com.evtalio.ai.web;

import com.evtalio.ai.feature.share.ShareVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareActions implements Function0 {
    public final int kind;
    public final ShareVM vm;

    public ShareActions(ShareVM shareVM, int kind) {
        this.kind = kind;
        this.vm = shareVM;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.vm.getShareState().update(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.vm.getClass();
                return Unit.INSTANCE;
            default:
                this.vm.getClass();
                return Unit.INSTANCE;
        }
    }
}
