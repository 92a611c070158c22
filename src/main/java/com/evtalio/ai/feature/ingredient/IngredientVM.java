/*
 * A BaseVM that holds the ImageUploadTask passed to its constructor in a public final field.
 */
package com.evtalio.ai.feature.ingredient;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;
import com.evtalio.ai.feature.home.ImageUploadTask;

@StabilityInferred(parameters = 0)
public final class IngredientVM extends BaseVM {
   public final ImageUploadTask homeRepository;

   public IngredientVM(ImageUploadTask homeRepository) {
      this.homeRepository = homeRepository;
   }
}
