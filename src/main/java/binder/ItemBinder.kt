package binder

import android.content.Context
import com.th.android.widget.base.SingleDataView

/** Creates CommonListAdapter's row view: a view that shows one item of type D. */
fun interface ItemBinder<D> {
    fun createView(context: Context): SingleDataView<D>
}
