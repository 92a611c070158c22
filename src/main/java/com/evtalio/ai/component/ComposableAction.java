/*
 * Re-runs one of three composables with a stored content lambda when Compose calls it back with a
 * Composer. The constructor fixes kind, content and changed. invoke switches on kind, rebuilds the
 * change mask, forwards content, the Composer and that mask, then returns Unit. Kind 0 targets the
 * global blocking loading dialog provider, kind 1 the main container, and any other value the
 * report card.
 */
package com.evtalio.ai.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.dispatch.MainContainerKt;

import kotlin.jvm.functions.Function2;

import app.report.ui.ReportCardKt;

import kotlin.Unit;

public final class ComposableAction implements Function2 {
    public final int kind;
    public final ComposableLambda content;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // Setting bit 0 of the stored mask before updateChangedFlags marks the call as
                // forced, so the target recomposes instead of skipping. The int handed to invoke
                // is never read.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda composableLambda = this.content;
                BlockLoadingDialogsKt.GlobalBlockLoadingDialogProvider((Function2) composableLambda, (Composer) composerArg, changedFlags);
                break;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda composableLambda = this.content;
                MainContainerKt.MainContainer((Function2) composableLambda, (Composer) composerArg, changedFlags);
                break;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambda composableLambda = this.content;
                // Only the report card receives content as a three-argument lambda; the other two
                // branches pass it as a two-argument one.
                ReportCardKt.ReportCard((kotlin.jvm.functions.Function3) composableLambda, (Composer) composerArg, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ComposableAction(ComposableLambda composableLambda, int changed, int kind) {
        this.kind = kind;
        this.content = composableLambda;
        this.changed = changed;
    }
}
