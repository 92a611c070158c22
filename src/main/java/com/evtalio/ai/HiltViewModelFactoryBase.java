/*
 * Abstract type that joins Hilt's view model factories entry point with the generated component
 * marker.
 */
package com.evtalio.ai;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltViewModelFactoryBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
