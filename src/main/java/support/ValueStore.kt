package support

import android.content.Context

/** The stored values (a: key -> value) that DispatchTask kind 15 checks. */
class ValueStore(@JvmField val a: Map<String, *>) {
    companion object {
        @JvmStatic
        fun load(context: Context): ValueStore =
            ValueStore(context.getSharedPreferences("value_store", Context.MODE_PRIVATE).all)
    }
}
