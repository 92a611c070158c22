/*
 * Binds one target object and a flags value to a two-argument callable taking a Composer and an
 * Integer, with kind choosing what the target is handed to. Cases 1 to 5 pass the target, the raw
 * stored flags, the composer and the incoming integer to a helper and return that helper's result
 * directly. Every other case casts the target to the type its composable expects, sets bit 0 on
 * the stored flags, runs them through updateChangedFlags, calls the composable and returns Unit.
 * The object passed to the constructor therefore has to match the type that its kind casts to.
 */
package app.chat.image;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import app.chat.SendTextKt;
import app.feature.nutrientlist.NutrientStateListKt;
import app.mine.component.VipInfoKt;
import app.message.ui.MessageComponents;
import chatcard.ReceiveFoodCardKt;
import com.zaldalor.businessbase.data.bean.UserInfo;
import com.evtalio.ai.component.cropper.CropHelper;
import com.evtalio.ai.component.cropper.CropperKt;
import com.evtalio.ai.feature.chat.feature.ws.model.ChatResp;
import com.evtalio.ai.feature.chat.model.IChatMsg$ReceiveTextMsg;
import com.evtalio.ai.feature.chat.model.IChatMsg$SendTextMsg;
import com.evtalio.ai.feature.food.HomePageData;
import com.evtalio.ai.feature.food.Nutrient;
import com.evtalio.ai.feature.food.NutrientDetail;
import com.evtalio.ai.feature.global.IGlobalApi;
import com.evtalio.ai.feature.home.component.cal_state.CalStateComposablesKt;
import com.evtalio.ai.feature.message.Message;
import com.evtalio.ai.feature.nutrient.NutrientComposablesKt;
import com.evtalio.ai.feature.store.Good;
import com.evtalio.ai.feature.store.StoreFragmentKt;
import com.evtalio.ai.feature.vip.VipSection;
import contactus.component.ContactUsBaseView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import textmessage.TextMessageView;
import kotlin.Unit;

/**
 * All fields are final, so an instance renders the same target with the same flags on every
 * invocation.
 */
public final class ComposeContentDispatcher implements Function2 {
    public final int changed;
    // selects which composable this lambda renders
    public final int kind;
    /**
     * Stored as Object and cast per branch, so a target whose type does not match its kind throws
     * ClassCastException when invoked; for example kind 10 needs a Good and kind 14 a UserInfo.
     */
    public final Object thisFunction;

    public ComposeContentDispatcher(Object target, int changed, int kind) {
        this.kind = kind;
        this.thisFunction = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int flags;
        int i = this.kind;
        // The Composer cast happens before the switch, so every kind requires a Composer as the
        // first argument, and the second must be a non-null Integer because it is unboxed on the
        // next line.
        Composer composer = (Composer) p1;
        // Only cases 1 to 5 forward this incoming value; all other branches ignore it.
        int changedValue = ((Integer) p2).intValue();
        switch (i) {
            case 0:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Case 0 only requires the target to be a Comparable, the loosest cast in the
                // switch.
                SendImageView.SendImage((Comparable) this.thisFunction, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                // Returns the helper's result rather than Unit, and passes this.changed without
                // setting bit 0.
                return InfiniteTransition.a((InfiniteTransition) this.thisFunction, this.changed, composer, changedValue);
            case 2:
                // The flags local is used only here; it holds the same value as this.changed.
                flags = this.changed;
                return LazySaveableStateHolderKt.b((Function3) this.thisFunction, flags, composer, changedValue);
            case 3:
                return CoreTextFieldKt.d((TextFieldSelectionManager) this.thisFunction, this.changed, composer, changedValue);
            case 4:
                return TextLinkScope.l((TextLinkScope) this.thisFunction, this.changed, composer, changedValue);
            case 5:
                return DialogHostKt.b((DialogNavigator) this.thisFunction, this.changed, composer, changedValue);
            case 6:
                // From here through the default branch, every case follows the same cast, set bit
                // 0, update, call, return Unit sequence.
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SendTextKt.SendTextView((IChatMsg$SendTextMsg) this.thisFunction, composer, updatedFlags2);
                return Unit.INSTANCE;
            case 7:
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CropperKt.Mask((CropHelper) this.thisFunction, composer, updatedFlags3);
                return Unit.INSTANCE;
            case 8:
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CalStateComposablesKt.CalState((HomePageData.TotalEnergy) this.thisFunction, composer, updatedFlags4);
                return Unit.INSTANCE;
            case 9:
                int updatedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NutrientComposablesKt.ThemeLevelInfo((NutrientDetail.ByTheme) this.thisFunction, composer, updatedFlags5);
                return Unit.INSTANCE;
            case 10:
                int updatedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StoreFragmentKt.GoodView((Good) this.thisFunction, composer, updatedFlags6);
                return Unit.INSTANCE;
            case 11:
                int updatedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VipSection.topBg((BoxScopeInstance) this.thisFunction, composer, updatedFlags7);
                return Unit.INSTANCE;
            case 12:
                int updatedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MessageComponents.messageItem((Message) this.thisFunction, composer, updatedFlags8);
                return Unit.INSTANCE;
            case 13:
                int updatedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContactUsBaseView.ContactUsBaseView((IGlobalApi.GlobalConfig) this.thisFunction, composer, updatedFlags9);
                return Unit.INSTANCE;
            case 14:
                int updatedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VipInfoKt.VipInfo((UserInfo) this.thisFunction, composer, updatedFlags10);
                return Unit.INSTANCE;
            case 15:
                int updatedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NutrientStateListKt.NutrientItem((Nutrient) this.thisFunction, composer, updatedFlags11);
                return Unit.INSTANCE;
            case 16:
                int updatedFlags12 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReceiveFoodCardKt.mealItem((ChatResp.MsgData.MealCardData) this.thisFunction, composer, updatedFlags12);
                return Unit.INSTANCE;
            // Kind 17 and any value outside 0 to 16, including negatives, treat the target as a
            // received text message.
            default:
                int updatedFlags13 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextMessageView.ReceiveTextMessage((IChatMsg$ReceiveTextMsg) this.thisFunction, composer, updatedFlags13);
                return Unit.INSTANCE;
        }
    }
}
