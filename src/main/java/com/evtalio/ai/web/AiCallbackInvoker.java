package com.evtalio.ai.web;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 sends count, unit and food name; any other kind sends only the name. Values are joined
 * into the JSON text, e.g. count 2 gives "count":"2".
 */
public final class AiCallbackInvoker implements Function3 {
    public final int kind;
    public final JsBridge bridge;

    public AiCallbackInvoker(JsBridge jsBridge, int kind) {
        this.kind = kind;
        this.bridge = jsBridge;
    }

    @Override
    public final Object invoke(Object count, Object unit, Object name) {
        switch (this.kind) {
            case 0:
                this.bridge.activityHost.showToast("aiAddFoodCallback", "{\"count\":\"" + count + "\",\"unit\":\"" + unit + "\", \"foodName\":\"" + name + "\"}");
                return Unit.INSTANCE;
            default:
                this.bridge.activityHost.showToast("aiAddIngredientCallback", "{\"ingredientName\":\"" + name + "\"}");
                return Unit.INSTANCE;
        }
    }
}
