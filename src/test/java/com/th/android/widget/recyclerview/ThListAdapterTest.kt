/*
 * Checks that ThListAdapter leaves null items out of the list it is given and binds by position
 * among the rest. Of "a", null, "b" it counts 2 rows, and row 1 is bound with "b", not null.
 */
package com.th.android.widget.recyclerview

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The list adapter binds a row with its holder (here a single-view holder), its position and its item. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThListAdapterTest {
    @Test
    fun aRowIsBoundWithItsHolderPositionAndItemWithNullsLeftOut() {
        val bound = mutableListOf<Triple<RecyclerView.ViewHolder, Int, String?>>()
        val adapter = object : ThListAdapter<String?, RecyclerView.ViewHolder>(listOf("a", null, "b")) {
            // Never reached, since the test binds a holder it builds itself instead of asking the
            // adapter for one.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = throw UnsupportedOperationException()
            override fun onItemBound(holder: RecyclerView.ViewHolder, position: Int, item: String?) {
                // Records every call, so the test can see that exactly one bind happened and with
                // the same holder instance.
                bound += Triple(holder, position, item)
            }
        }
        val holder = object : SingleViewVH<View>(View(RuntimeEnvironment.getApplication())) {}
        // Position 1 in the full list would be null; the expected "b" shows positions run over the
        // non-null items only.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(2, adapter.itemCount)
        assertEquals(listOf(Triple(holder, 1, "b")), bound)
    }
}
