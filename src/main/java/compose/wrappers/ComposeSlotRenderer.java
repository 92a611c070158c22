/*
 * Wraps a Function1 content callback and a selected int so they can be rendered later through a
 * two-argument callable taking a Composer and an Integer. The kind field picks one of four
 * branches, and each passes the stored content, selected and composer along with the stored
 * changed flags after bit 0 is set and updateChangedFlags is applied, then returns Unit. The
 * incoming Integer is unboxed and discarded.
 */
package compose.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evtalio.ai.feature.record.widget.FoodSliderKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import phototitle.PhotoTitleKt;

import kotlin.Unit;

public final class ComposeSlotRenderer implements Function2 {
    public final int selected;
    public final int changed;
    public final Function1 content;
    public final int kind;

    public ComposeSlotRenderer(int selected, int changed, int kind, Function1 content) {
        this.kind = kind;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (i) {
            case 0:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int selectedIndex = this.selected;
                TitleKt.Switcher(this.content, selectedIndex, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int selectedIndex2 = this.selected;
                TitleKt.RecordTitle(this.content, selectedIndex2, composer, updatedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int selectedIndex3 = this.selected;
                // FoodSlider takes selected before content, the reverse of the other three
                // targets.
                FoodSliderKt.FoodSlider(selectedIndex3, this.content, composer, updatedFlags3);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 goes to PhotoTitleKt.switcher.
            default:
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int selectedIndex4 = this.selected;
                PhotoTitleKt.switcher(this.content, selectedIndex4, composer, updatedFlags4);
                return Unit.INSTANCE;
        }
    }
}
