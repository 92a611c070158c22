package com.evtalio.ai.diet;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtalio.ai.feature.login.UploadPdfVM;

/**
 * Adds nothing to UploadPdfVM. It exists so this screen has its own view model type.
 */
@StabilityInferred(parameters = 0)
public class CustomizedRecipesInfoEditVM extends UploadPdfVM {

}
