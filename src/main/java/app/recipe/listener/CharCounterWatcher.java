/*
 * Shows a running character count for an edited text in a separate TextView, refreshed after every
 * change.
 */
package app.recipe.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class CharCounterWatcher implements TextWatcher {
    public final TextView counterView;

    public CharCounterWatcher(TextView counterView) {
        this.counterView = counterView;
    }

    @Override
    public final void beforeTextChanged(CharSequence c, int i1, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence c, int i1, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable e) {
        // The count covers the whole text after the edit, so 57 characters show "57/200". The 200
        // is only displayed; nothing here limits input.
        String s = String.valueOf(e);
        int count = s.length();
        this.counterView.setText(count + "/200");
    }
}
