/*
 * A LinearLayout base view that can strip itself down, pass an exit request to a registered
 * callback and open the system settings screen. b() runs the static a(ViewGroup) on this view, and
 * both return false only after catching and logging an exception.
 */
package com.iflytek.cloud.ui.b;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.iflytek.cloud.msc.util.log.DebugLog;

public class d_2 extends LinearLayout{

    private c.b_2 a = null;
    protected boolean b = true;
    protected boolean c_3 = true;

    public d_2(Context context) {
        super(context);
    }

    public void a() {};
    public void e() {};

    public boolean b() {
        try {
            a(this);
            return true;
        } catch (Exception e) {
            DebugLog.LogE(e);
        }
        return false;
    }

    public void c() {
        // With no callback set through setExitCallBack, c() does nothing.
        if (null != a) {
            a.a();
        }
    }

    public void d() {
        Intent intent_set = new Intent();
        intent_set.setAction(Settings.ACTION_SETTINGS);
        // getContext() need not be an Activity, and starting an activity from a non-Activity
        // context requires FLAG_ACTIVITY_NEW_TASK.
        intent_set.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent_set);
    }

    public void setExitCallBack(c.b_2 cb) {
        a = cb;
    }

    public static boolean a(ViewGroup view) {
        try {
            int count = view.getChildCount();
            // Only direct children lose their click listeners and backgrounds, before all of them
            // are removed; nested groups keep theirs.
            for (int i = 0; i < count; i++) {
                View child = view.getChildAt(i);
                child.setOnClickListener(null);
                child.setBackgroundDrawable(null);
            }
            view.removeAllViews();
            view.setOnClickListener(null);
            view.setBackgroundDrawable(null);
            return true;
        } catch (Exception e) {
            DebugLog.LogE(e);
        }
        return false;
    }
}
