/*
 * Lays out the review page in a column scope: title bar, record count, a scrolling stack of record
 * cards, then a next button. The shared showHintDialog state ties the count's question click,
 * which sets it true, to the hint dialog, whose dismiss sets it false, so the dialog shows only
 * while it is true. Card and next clicks go straight to the callbacks passed in.
 */
package com.evtalio.ai.feature.food.feature.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evtalio.ai.feature.food.History
import com.evtalio.ai.feature.report.view.HintDialog
import com.evtalio.ai.widget.button.Button
import com.evtalio.ai.widget.title.TitleBar
import com.th.android.widget.VerticalSpacer

// Safe-area content of the review page: title, record count, scrollable record cards and the next button.
internal class ReviewFoodPageBody(
    private val showHintDialog: MutableState<Boolean>,
    private val history: History?,
    private val onNextClick: () -> Unit,
    private val onRecordItemClick: (History.Record.Item) -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        TitleBar(title = "")
        Column(modifier = Modifier.padding(horizontal = 25.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            VerticalSpacer(10.dp)
            RecordCount(history) { showHintDialog.value = true }
            VerticalSpacer(6.dp)
            // weight(1f) gives the scrolling card list only the height left after the fixed parts,
            // keeping the next button below it on screen.
            Column(
                modifier = Modifier.weight(1.0f).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VerticalSpacer(6.dp)
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null history or null records list leaves the card stack empty.
                    history?.records?.forEach { CardItem(it, onRecordItemClick) }
                }
            }
            VerticalSpacer(20.dp)
            Button("", onClick = { onNextClick() })
            VerticalSpacer(50.dp)
        }
        // The state is read on each recomposition, so setting it shows or hides the dialog.
        if (showHintDialog.value) {
            HintDialog { showHintDialog.value = false }
        }
    }
}
