/*
 * Holds one Kotlin lazy value, built by ValueFactory(4) on first read.
 */
package com.evtalio.ai.feature.food;

import app.dialog2.ValueFactory;
import kotlin.Lazy;

public abstract class FoodLazyHolderD {
    public static final Lazy lazyConstantD = kotlin.LazyKt.lazy(new ValueFactory(4));
}
