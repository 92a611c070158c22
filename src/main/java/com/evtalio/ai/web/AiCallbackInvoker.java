package com.evtalio.ai.web;

import kotlin.Unit;
import org.json.JSONObject;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 sends count, unit and food name; any other kind sends only the name. Values are joined
 * into the JSON text as quoted strings, e.g. count 2 gives "count":"2".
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
                this.bridge.activityHost.showToast("aiAddFoodCallback", "{\"count\":" + JSONObject.quote(String.valueOf(count)) + ",\"unit\":" + JSONObject.quote(String.valueOf(unit)) + ", \"foodName\":" + JSONObject.quote(String.valueOf(name)) + "}");
                return Unit.INSTANCE;
            default:
                this.bridge.activityHost.showToast("aiAddIngredientCallback", "{\"ingredientName\":" + JSONObject.quote(String.valueOf(name)) + "}");
                return Unit.INSTANCE;
        }
    }
}
