/*
 * Draws the empty state of the address list: an illustration, a message and a button that calls
 * onAddClick. The free height left after the fixed-size content is split by two weighted spacers,
 * so the block sits above the vertical center.
 */
package com.evtalio.ai.feature.address.feature.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.widget.button.AppBlackButton as blackButton
import com.evtalio.ai.R
import com.th.android.widget.VerticalSpacer

@Composable
fun Empty(onAddClick: () -> Unit) {
    Column(
        Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weights 129 and 282 split the leftover height, so 129/411, about 31%, goes above the
        // content and the rest goes below it.
        Spacer(modifier = Modifier.weight(129f))
        Image(
            painter = painterResource(id = R.drawable.ic_no_address),
            contentDescription = "",
            modifier = Modifier
                .width(198.dp)
                .height(107.dp),
        )
        VerticalSpacer(60.dp)
        Text(text = "您的收货地址空空如也～", color = Color(0xFF777777))
        VerticalSpacer(50.dp)
        // The button forwards taps to onAddClick, the same callback the list screen uses for its
        // add button.
        blackButton("", modifier = Modifier.width(189.dp)) {
            onAddClick()
        }
        Spacer(modifier = Modifier.weight(282f))
    }
}
