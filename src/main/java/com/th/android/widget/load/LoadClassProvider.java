package com.th.android.widget.load;

public interface LoadClassProvider {

    /**
     * The ViewModel class whose state the view shows.
     */
    Class<? extends androidx.lifecycle.ViewModel> getTargetClass();
}
