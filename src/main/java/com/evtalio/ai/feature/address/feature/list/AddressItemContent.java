/*
 * Renders one row of a lazy address list. Given the item scope and an index, it looks up that
 * address and builds four click callbacks bound to the activity and the address. It passes them to
 * the address item view and then adds a vertical spacer. The callbacks are cached in composition
 * slots, so an unchanged activity and address reuse the same callback objects across
 * recompositions.
 */
package com.evtalio.ai.feature.address.feature.list;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import com.evtalio.ai.feature.address.Address;
import com.th.android.widget.SpacerComposables;

import addressitem.AddressItemViewKtKt;

import java.util.List;

public final class AddressItemContent implements kotlin.jvm.functions.Function4 {
    public final AddressListActivity activity;
    public final List addresses;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        // The index selects the address from the list below.
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Compose change flags for the item scope and the index
        int changedFlags;
        // Mask 6 covers the scope's bits. When the caller left them empty, the composer is asked
        // and 4 (changed) or 2 (same) is merged in.
        if ((iIntValue2 & 6) == 0) {
            changedFlags = (composer.changed(lazyItemScope) ? 4 : 2) | iIntValue2;
        } else {
            changedFlags = iIntValue2;
        }
        // Mask 48 does the same for the index: 32 marks a different index and 16 the same one.
        if ((iIntValue2 & 48) == 0) {
            changedFlags |= composer.changed(iIntValue) ? 32 : 16;
        }
        // Work is skipped only when the masked flags equal 146 = 128 + 16 + 2, meaning scope same,
        // index same, bit 128 set by the caller and the low bit clear. Flags of 18 alone therefore
        // still execute.
        if (!composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, changedFlags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // get throws IndexOutOfBoundsException for an index past the end, so the list must
            // match the item count the lazy list was given.
            Address address = (Address) this.addresses.get(iIntValue);
            // The group must close at endReplaceGroup below. The four remember blocks inside are
            // read back by position, so their order and count must stay fixed on every pass.
            composer.startReplaceGroup(1276238378);
            AddressListActivity addressListActivity = this.activity;
            boolean zChangedInstance = composer.changedInstance(addressListActivity) | composer.changedInstance(address);
            Object objRememberedValue = composer.rememberedValue();
            // A callback is rebuilt when either instance changed, or when the slot is still empty
            // on first composition. Otherwise the cached one is reused, so recomposing the same
            // address keeps the same callback.
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new AddressListAction(addressListActivity, address, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) objRememberedValue;
            boolean zChangedInstance2 = composer.changedInstance(address) | composer.changedInstance(addressListActivity);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new AddressListAction(address, addressListActivity);
                composer.updateRememberedValue(objRememberedValue2);
            }
            kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) objRememberedValue2;
            boolean zChangedInstance3 = composer.changedInstance(addressListActivity) | composer.changedInstance(address);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new AddressListAction(addressListActivity, address, 2);
                composer.updateRememberedValue(objRememberedValue3);
            }
            kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) objRememberedValue3;
            boolean zChangedInstance4 = composer.changedInstance(addressListActivity) | composer.changedInstance(address);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChangedInstance4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                objRememberedValue4 = new AddressListAction(addressListActivity, address, 3);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // The trailing 0 passes no known-change flags, so the item view checks its own
            // arguments.
            AddressItemViewKtKt.AddressItemView(address, action, action2, action3, (kotlin.jvm.functions.Function0) objRememberedValue4, composer, 0);
            // The gap of 16 follows every row, the last one included.
            SpacerComposables.VerticalSpacer(16.0f, composer, 6);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public AddressItemContent(List list, AddressListActivity addressListActivity) {
        this.addresses = list;
        this.activity = addressListActivity;
    }
}
