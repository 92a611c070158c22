/*
 * Lazy child lookup for the phone-number layout; the kind given at construction picks which view
 * invoke returns.
 */
package app.recipe.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtalio.ai.R;
import com.evtalio.ai.widget.LoginInputPhoneNumberLayout;

import kotlin.jvm.functions.Function0;

public final class PhoneNumberViewLookup implements Function0 {
    public final int kind;
    public final LoginInputPhoneNumberLayout layout;

    public PhoneNumberViewLookup(LoginInputPhoneNumberLayout layout, int i) {
        super();
        this.kind = i;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        View layout = this.layout;
        // Kinds 0 to 4 return, in order, the phone field, its error text, the protocol row, the
        // protocol icon and the protocol text. Kind 2 returns a plain View without a cast.
        switch (kind) {
            case 0:
                int i = LoginInputPhoneNumberLayout.$stable;
                return (EditText)layout.findViewById(R.id.et_phone_number);
            case 1:
                int i2 = LoginInputPhoneNumberLayout.$stable;
                return (TextView)layout.findViewById(R.id.tv_phone_error);
            case 2:
                int i3 = LoginInputPhoneNumberLayout.$stable;
                return layout.findViewById(R.id.ll_protocol);
            case 3:
                int i4 = LoginInputPhoneNumberLayout.$stable;
                return (ImageView)layout.findViewById(R.id.iv_protocol);
            case 4:
                int i5 = LoginInputPhoneNumberLayout.$stable;
                return (TextView)layout.findViewById(R.id.tv_protocol);
        }
        // Every other kind, for example 5, returns the get-code icon; findViewById yields null
        // when an id is absent.
        int i6 = LoginInputPhoneNumberLayout.$stable;
        return (ImageView)layout.findViewById(R.id.iv_get_code);
    }
}
