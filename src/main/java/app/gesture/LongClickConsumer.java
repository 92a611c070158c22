/*
 * Long-click listener that always reports each long click as handled.
 */
package app.gesture;

import android.view.View;

public final class LongClickConsumer implements View.OnLongClickListener {

    // Consumes every long click.

    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
