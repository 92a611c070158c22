/*
 * Combines an existing focus listener with end-icon handling for a TextInputLayout. On each focus
 * change it first forwards the event to the wrapped listener, if there is one, and then updates
 * the layout's end icon.
 */
package ui.textfield;

import android.view.View;

import com.th.android.widget.textfield.TextInputLayout;

public final class TextInputFocusListener implements View.OnFocusChangeListener {

    public final TextInputLayout layout;
    public final View.OnFocusChangeListener wrappedListener;

    public TextInputFocusListener(TextInputLayout layout, View.OnFocusChangeListener variantListener) {
        this.layout = layout;
        wrappedListener = variantListener;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int defaultMode = TextInputLayout.STABLE;

        TextInputLayout layout = this.layout;
        View.OnFocusChangeListener wrappedListener = this.wrappedListener;

        // A null wrapped listener is allowed and is simply skipped.
        if (wrappedListener != null) {
            wrappedListener.onFocusChange(v, hasFocus);
        }

        boolean hideEndIconWhenNoFocus = layout.hideEndIconWhenNoFocus;
        // Visibility follows the edit text's own current focus rather than the hasFocus argument,
        // so it tracks the edit text even when v is another view. When there is no edit text,
        // nothing changes.
        if (hideEndIconWhenNoFocus) {
            View editText = layout.getEditText();
            if (editText != null) {
                layout.setEndIconVisible(editText.hasFocus());
            }
        }
    }
}
