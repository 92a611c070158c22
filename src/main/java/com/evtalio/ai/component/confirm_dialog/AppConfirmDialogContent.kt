/*
 * Builds the body of a two-button confirmation dialog in Compose around caller-supplied content.
 * Content() layers a full-width tap target that calls onDismissRequest over a drawable background,
 * then a column holding the caller's BoxScope content, a 20dp gap and a row of cancel and confirm
 * buttons. Each button runs its own listener and then onDismissRequest, so either choice asks for
 * the dialog to close.
 */
package com.evtalio.ai.component.confirm_dialog

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.evtalio.ai.R

internal class AppConfirmDialogContent(
    private val onDismissRequest: () -> Unit,

    private val content: @Composable BoxScope.() -> Unit,

    private val onCancelListener: () -> Unit,
    private val onConfirmListener: () -> Unit,

    private val cancelText: String,
    private val confirmText: String,
)
{

    @Composable
    fun Content()
    {
        // Modifier order matters here: clickable comes before the horizontal padding, so taps
        // across the full width, including the 35dp side margins, reach onDismissRequest unless an
        // inner clickable consumes them first.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onDismissRequest()
                }
                .padding(horizontal = 35.dp),
            contentAlignment = Alignment.TopStart,
        ) {

            // matchParentSize sizes this view to the Box only after the column is measured, so the
            // background follows the column's height without changing it; being declared first, it
            // draws underneath.
            AndroidView(
                modifier = Modifier
                    .matchParentSize(),
                factory = {
                    View(it).apply {
                        setBackgroundResource(R.drawable.bg_common_dialog)
                    }
                }
            )


            Column(
                modifier = Modifier
                    .padding(25.dp)
                    .clickable(onClick = {  }),   // swallow clicks so the dialog isn't dismissed
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // fillMaxWidth gives the caller's content the whole inner width, and wrapping it
                // in a Box lets the content lambda use BoxScope alignment.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    content()
                }


                Spacer(modifier = Modifier.height(20.dp))
                //2. Button
                Row(
                    modifier = Modifier.height(44.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                )
                {

                    // Both buttons use weight(1f), so they split the row's width minus the 10dp
                    // spacer equally; for example, a 300dp row gives each button 145dp. The
                    // listener runs before onDismissRequest.
                    Button(
                        onClick = {
                            onCancelListener()
                            onDismissRequest()
                        },

                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0xFF454545)
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .height(44.dp)
                    ) {

                        Text(
                            text = cancelText,
                            fontSize = 16.sp,
                            color = Color.White,
                        )


                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    // Confirm follows the same order as cancel: onConfirmListener runs first, then
                    // onDismissRequest. If the listener throws, the dismiss request is never
                    // reached.
                    Button(
                        onClick = {
                            onConfirmListener()
                            onDismissRequest()
                        },

                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .height(44.dp)
                    ) {

                        Text(
                            text = confirmText,
                            fontSize = 16.sp,
                            color = Color(0xFF1E1E1E)
                        )


                    }

                }


            }

        }


    }
}
