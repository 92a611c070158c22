/*
 * Lays out the record page's column: a 28.dp gap, a RecordTitle showing mode index, a 15.dp gap,
 * then the text and voice page.
 */
package com.evtalio.ai.feature.record

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.evtalio.ai.feature.record.feature.text.RecordByTextVoiceFragmentPage
import com.evtalio.ai.home.RecordVM
import com.th.android.widget.VerticalSpacer
import compose.wrappers.RecordTitle

class RecordPageContent(
    val index: Int,
    val viewModel: RecordVM,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        VerticalSpacer(28.dp)
        // Keyed on viewModel, so the switcher is rebuilt only when the view model changes; title
        // changes go to its invoke.
        val switcher = remember(viewModel) {
            RecordPageSwitcher(1, viewModel)
        }
        RecordTitle(
            onChange = switcher::invoke,
            mode = index,
        )
        VerticalSpacer(15.dp)
        RecordByTextVoiceFragmentPage()
    }
}
