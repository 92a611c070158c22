package app.recipe.listener;

import app.dateformat.SimpleDateFormatter;
import app.picker.DateFormatter;
import app.wheel.ObjectFormatter;

public final class WheelFormatter implements ObjectFormatter {
    public final int kind;
    public final DateFormatter delegate;

    public WheelFormatter(DateFormatter arg, int i) {
        this.kind = i;
        this.delegate = arg;
    }

    @Override
    public final String format(Object arg) {
        // The delegate must be a SimpleDateFormatter and the argument a non-null Integer, or the
        // casts throw.
        DateFormatter formatter = this.delegate;
        switch (kind) {
            case 0:
                int t0 = ((Integer) arg).intValue();
                return ((SimpleDateFormatter) formatter).formatMonth(t0);
            default:
                int t1 = ((Integer) arg).intValue();
                return ((SimpleDateFormatter) formatter).formatDay(t1);
        }
    }
}
