/*
 * Loading dialog with a tip line. createContentView inflates the layout and keeps its tip
 * TextView, and bindContent later copies getTip() into it.
 */
package app.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zaldalor.businessbase.R;

public final class LoadingDialog extends BaseDialog {

    public TextView layoutTextView;
    public String layoutString;

    @Override
    public final void bindContent() {
        // The null check covers a call before createContentView has run, when there is no view to
        // fill.
        if (layoutTextView != null) {
            layoutTextView.setText(getTip());
        }
    }

    @Override
    public final View createContentView() {

        View layout = LayoutInflater
                .from(super.getContext())
                .inflate(R.layout.base_common_loading_dialog, LoadingDialog.this.container, false);

        layoutTextView = layout.findViewById(R.id.tvTip);

        return layout;
    }

    public LoadingDialog(Context context) {
        super(context);
    }
}
