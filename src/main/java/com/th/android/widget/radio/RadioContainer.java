/*
 * A LinearLayout that keeps one checked child id, read from the checkedId XML attribute when
 * present. Once inflation finishes, the child with that id is checked directly, internalCheck is
 * true only around that call, and the id is stored again through setCheckedId. The constructor
 * installs a hierarchy listener that holds this container.
 */
package com.th.android.widget.radio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import com.th.android.widget.R;

import checkable.CheckableView;
import checkable.CheckedChangeListener;
import checkable.HierarchyChangeListener;

import app.delegate.DelegatingAdapter;

public class RadioContainer extends LinearLayout {
    /**
     * View.NO_ID means nothing is checked; the XML value replaces it only when the attribute names
     * a resource.
     */
    @IdRes
    public int checkedId = View.NO_ID;
    public boolean internalCheck = false;

    public final DelegatingAdapter checkedHelper;

    public RadioContainer(Context context) {
        this(context, null);
    }

    public RadioContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IhRadioContainer, 0, 0);
        try {
            int checkedId = a.getResourceId(R.styleable.IhRadioContainer_checkedId, View.NO_ID);
            if (checkedId != View.NO_ID) {
                this.checkedId = checkedId;
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
        }
        checkedHelper = new DelegatingAdapter(this, 24);
        super.setOnHierarchyChangeListener(new HierarchyChangeListener(this));
    }

    public static void updateCheckedId(RadioContainer container, int id) {
        container.setCheckedId(id);
    }

    private void setCheckedId(@IdRes int id) {
        // The changed flag only feeds the log line and no listener is told; storing 5 over 5 logs
        // changed: false.
        final boolean changed = id != checkedId;
        checkedId = id;
        Log.d("debug", "setCheckedId: " + id + ", changed: " + changed);
    }

    @IdRes
    public int getCheckedId() {
        return checkedId;
    }


    public void setOnCheckedChangeListener(CheckedChangeListener listener) {

    }


    public CheckedChangeListener getOnCheckedChangeListener() {
        return null;
    }


    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        Log.d("debug", String.format("%d onFinishInflate, checkedId: %d", getId(), checkedId));
        // Runs once the XML children exist, so findViewById can reach the preset child; the later
        // setCheckedId stores the same id again.
        if (checkedId != View.NO_ID) {
            internalCheck = true;
            ((CheckableView) findViewById(checkedId)).setChecked(true);
            internalCheck = false;
            setCheckedId(checkedId);
        }
    }
}
