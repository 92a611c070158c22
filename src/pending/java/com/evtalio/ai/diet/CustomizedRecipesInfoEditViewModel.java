package com.evtalio.ai.diet;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtalio.ai.feature.login.UploadPdfViewModel;

/**
 * Adds no state or behavior beyond UploadPdfViewModel.
 */
@StabilityInferred(parameters = 1)
public class CustomizedRecipesInfoEditViewModel extends UploadPdfViewModel {
    public static final int $stable = 0;
}
