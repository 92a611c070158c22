/*
 * Plain AppCompat activity that calls the shared status bar styling helper on each resume;
 * subclasses cannot override onResume.
 */
package com.evtalio.ai.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivityComposeOld extends AppCompatActivity {
    @Override
    public final void onResume() {
        super.onResume();
        BaseUtilKt.applyStatusBarStyle(this);
    }
}
