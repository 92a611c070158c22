package com.evtalio.ai.diet;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtalio.ai.feature.login.UploadPdfVM;

/**
 * Adds to UploadPdfVM only the loading state this screen observes.
 */
@StabilityInferred(parameters = 0)
public class CustomizedRecipesInfoEditVM extends UploadPdfVM {
    /** true while a request shows its loading dialog (loadingChange), false once that is closed. */
    public final androidx.lifecycle.LiveData<Boolean> getLoadingLiveData() {
        androidx.lifecycle.MediatorLiveData<Boolean> loading = new androidx.lifecycle.MediatorLiveData<>();
        loading.addSource(getLoadingChange().getShowDialog(), message -> loading.setValue(true));
        loading.addSource(getLoadingChange().getDismissDialog(), dismissed -> loading.setValue(false));
        return loading;
    }

}
