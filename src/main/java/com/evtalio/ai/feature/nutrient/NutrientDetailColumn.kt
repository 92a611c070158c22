/*
 * Shows a title above a column whose body follows the view model's result LiveData, so each value
 * the load posts recomposes the detail page.
 */
package com.evtalio.ai.feature.nutrient

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evtalio.ai.widget.title.TitleView

@Composable
fun ColumnScope.NutrientDetailColumn(
    text: String?,
    viewModel: SubNutrientVM
) {

    TitleView(text ?: "")

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Until the first value is posted, the state holds null, and that null is passed to the
        // page.
        val state = viewModel.resultLiveData.observeAsState()

        NutrientDetailPage(state.value)
    }
}
