package com.evtalio.ai.feature.food;

import app.dialog2.ValueFactory;
import kotlinTypes.LazyValue;

public abstract class FoodLazyHolderD {
    /**
     * Shared static holder; every reader of this field gets the same LazyValue instance.
     */
    public static final LazyValue lazyConstantD = kotlin.a_2.a(new ValueFactory(4));
}
