// Stand-in for BannerViewPager's BaseBannerAdapter: pages from a list, each inflated from b() and made into
// a holder by a(view), bound by c(holder, item).
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    final List<T> data = new ArrayList<>();

    /** Creates the holder of an inflated page. */
    public abstract VH a(View itemView);

    /** The page layout. */
    public abstract int b();

    /** Binds one item to its page. */
    public abstract void c(VH holder, T item);

    void setData(List<? extends T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(b(), parent, false);
        return a(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        c(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
