package com.evtalio.ai;

import components.Injectable;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Abstract and empty. It only combines the two interfaces it implements.
 */
public abstract class HiltViewModelFactoryBase implements HiltViewModelFactory.b_2, Injectable {
}
