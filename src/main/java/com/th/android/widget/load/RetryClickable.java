/*
 * Contract for views that accept a listener to run when retry is clicked.
 */
package com.th.android.widget.load;

import android.view.View;

public interface RetryClickable {
    void setOnRetryClickListener(View.OnClickListener listener);
}
