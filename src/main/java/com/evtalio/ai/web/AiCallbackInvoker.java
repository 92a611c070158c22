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
                this.bridge.activityHost.showToast("aiAddFoodCallback", "{\"count\":\"" + jsonText(count) + "\",\"unit\":\"" + jsonText(unit) + "\", \"foodName\":\"" + jsonText(name) + "\"}");
                return Unit.INSTANCE;
            default:
                this.bridge.activityHost.showToast("aiAddIngredientCallback", "{\"ingredientName\":\"" + jsonText(name) + "\"}");
                return Unit.INSTANCE;
        }
    }

    private static String jsonText(Object value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
