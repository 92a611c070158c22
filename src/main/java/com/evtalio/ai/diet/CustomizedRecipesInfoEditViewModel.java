package com.evtalio.ai.diet;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtalio.ai.feature.login.UploadPdfVM;

/**
 * Adds no state or behavior beyond UploadPdfVM.
 */
@StabilityInferred(parameters = 1)
public class CustomizedRecipesInfoEditViewModel extends UploadPdfVM {
    public static final int $stable = 0;
}
