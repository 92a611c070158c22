package com.evtalio.ai.feature.food;

import app.dialog2.ValueFactory;
import kotlinTypes.LazyValue;

public abstract class FoodLazyHolderB {
    /**
     * Shared static holder; every reader of this field gets the same LazyValue instance.
     */
    public static final LazyValue lazyConstantB = kotlin.a_2.a(new ValueFactory(2));
}
