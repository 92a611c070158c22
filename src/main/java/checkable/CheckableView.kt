package checkable

import android.widget.Checkable

/** A checkable child of RadioContainer: a Checkable that reports to the container through its listener. */
interface CheckableView : Checkable {
    fun setOnCheckedChangeWidgetListener(listener: OnCheckedChangeWidgetListener)
}
