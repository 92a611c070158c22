/*
 * A material TextInputLayout that can hide its end icon while its EditText lacks focus. Each
 * constructor reads this flag from XML after the superclass constructor returns. When a child is
 * added and the flag is on, addView wraps the edit text's existing focus listener in a
 * TextInputFocusListener. It then sets the end icon's visibility from the edit text's current
 * focus.
 */
package com.th.android.widget.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.android.widget.R;

import ui.textfield.TextInputFocusListener;

/**
 * Default {@link com.google.android.material.textfield.TextInputLayout TextInputLayout} component.
 */
public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {


	public static final int STABLE = 0;



	/**
	 * Stays false until loadAttributes runs, so views added before then get no focus handling.
	 */
	public boolean hideEndIconWhenNoFocus = false;



	@Override
	public final void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		EditText editText = getEditText();
		if (editText != null && hideEndIconWhenNoFocus) {
			// The previous focus listener is handed to the new one rather than simply being
			// replaced.
			final OnFocusChangeListener prevListener = editText.getOnFocusChangeListener();
			editText.setOnFocusChangeListener(new TextInputFocusListener(this, prevListener));
		}
		// Sets the icon's starting visibility right away, because the focus listener only reacts
		// to later focus changes.
		if (hideEndIconWhenNoFocus){
			editText = getEditText();
            if (editText != null)
                setEndIconVisible(editText.hasFocus());
		}
	}

	/// load attributes for this decorator.
	public final void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr){
		// defStyleAttr is passed as the default style attribute, so a theme style can supply the
		// flag. When it is absent, the flag is false.
		TypedArray att = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IhTextInputLayout, defStyleAttr, 0);
		try{
			this.hideEndIconWhenNoFocus = att.getBoolean(R.styleable.IhTextInputLayout_hideEndIconWhenNoFocus, false);
		}finally {
			att.recycle();
		}
	}

	public TextInputLayout(@NonNull Context context) {
		this(context, null);
	}

	public TextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		// Runs after the superclass constructor, so the flag is not yet set during that
		// constructor.
		loadAttributes(context, attrs, 0);
	}

	public TextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		loadAttributes(context, attrs, defStyleAttr);
	}

}
