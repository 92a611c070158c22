/*
 * Renders the body of a contact-us dialog. A full-width outer box closes the dialog when tapped.
 * An inner card box holds the ContactUsBaseView built from globalConfig, with a small close icon
 * in its top-right corner. Both the outer area and the icon call the same onDismissRequest, so the
 * caller decides what dismissal does.
 */
package com.evtalio.ai.feature.contact_us.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evtalio.ai.R
import androidx.compose.foundation.clickable
import contactus.component.ContactUsBaseView
import com.evtalio.ai.feature.global.IGlobalApi

@Composable
fun ContactUsDialogContent(onDismissRequest: () -> Unit, globalConfig: IGlobalApi.GlobalConfig) {
    // The 35dp horizontal padding lies inside the clickable area, so taps on these side margins
    // also reach onDismissRequest.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onDismissRequest)
            .padding(horizontal = 35.dp, vertical = 0.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = {
                    // Consumes taps on the card so they don't reach the outer dismiss handler
                }),
            contentAlignment = Alignment.TopStart
        ) {
            ContactUsBaseView(config = globalConfig)
            // This icon is declared after ContactUsBaseView in the same Box, so it is drawn on top
            // of it. The offset moves the 14dp icon 23dp left of the top-right corner and 23dp
            // down, placing it inside the card.
            Image(
                painter = painterResource(R.drawable.ic_contact_us_dialog_close),
                contentDescription = "close",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-23).dp, y = 23.dp)
                    .size(14.dp)
                    .clickable(onClick = onDismissRequest),
            )
        }
    }
}
