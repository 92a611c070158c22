/*
 * Shows an empty-state image alone in a full-size, horizontally centered column, with weighted
 * spacers above and below setting its vertical position.
 */
package app.ui.empty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evtalio.ai.R
import com.th.android.widget.ColumnWeightSpacer

@Composable
fun MessageEmptyView() {
    Column(
        Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weights 222 and 338 give the space above 222 of every 560 parts, about 40%, so the image
        // sits above the middle.
        ColumnWeightSpacer(this, weight = 222F)
        Image(
            painter = painterResource(id = R.drawable.ic_no_message),
            contentDescription = "无数据",
            modifier = Modifier.size(135.dp, 150.dp),
        )
        ColumnWeightSpacer(this, weight = 338F)
    }
}
