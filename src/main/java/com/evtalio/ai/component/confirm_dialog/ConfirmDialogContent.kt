/*
 * Builds a two-button confirmation dialog body in Compose from a plain text message with an
 * optional title. Content() places a full-width tap target that dismisses the dialog over a
 * drawable background, then a column whose text block depends on hasTitle, a 20dp gap and a
 * cancel/confirm row. Each button calls its listener, when one is given, and then
 * onDismissRequest, so either choice asks for the dialog to close.
 */
package com.evtalio.ai.component.confirm_dialog

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.evtalio.ai.R
import com.th.android.widget.VerticalSpacer

/**
 * title is shown only when hasTitle is true and is ignored otherwise. onCancelListener may be
 * null; in that case the cancel button still appears and only dismisses.
 */
internal class ConfirmDialogContent(
    private val onDismissRequest: () -> Unit,
    private val hasTitle: Boolean,
    private val title: String,
    private val msg: String,
    private val msgColor: Color,

    private val onCancelListener: (() -> Unit)?,
    private val onConfirmListener: () -> Unit,

    private val cancelText: String,
    private val confirmText: String,
)
{

    @Composable
    fun Content()
    {
        // clickable comes before the 35dp horizontal padding, so the dismiss target spans the full
        // width, including the side margins.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onDismissRequest()
                }
                .padding(horizontal = 35.dp),
            contentAlignment = Alignment.TopStart,
        ) {

            // This view is drawn first and sized by matchParentSize after the column is measured,
            // so the background grows with the message without setting the Box's size.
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
                    .clickable(onClick = {  }),   //避免拖底部被关，相当于直接block
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With a title, the column shows the title, a 16dp gap, and then the message at
                // 13sp with centred lines. Without a title, it shows only the message, at 16sp
                // with default alignment.
                if(hasTitle)
                {
                    // align(CenterHorizontally) centres the title within the column's width, and
                    // the weighted button row stretches that width to the full space available.
                    Text(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = title,
                        fontSize = 17.sp,
                        color = Color.White,
                    )

                    VerticalSpacer(16.dp)
                }


                if(hasTitle)
                {
                    // TextAlign.Center centres each line within this Text's own width, not the
                    // column's. A one-line message shorter than the column therefore stays at the
                    // start edge.
                    Text(
                        text = msg,
                        fontSize = 13.sp,
                        color = msgColor,
                        textAlign = TextAlign.Center
                    )
                }
                else
                {
                    Text(
                        text = msg,
                        fontSize = 16.sp,
                        color = msgColor,
                    )
                }


                Spacer(modifier = Modifier.height(20.dp))
                //2. Button
                Row(
                    modifier = Modifier.height(44.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                )
                {
                    // The safe call skips a null listener, but onDismissRequest runs either way,
                    // so the cancel button always asks to close.
                    Button(
                        onClick = {
                            onCancelListener?.invoke()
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
                    // Both buttons use weight(1f) and split the row's width minus the 10dp spacer
                    // equally; for example, 300dp gives each button 145dp. If onConfirmListener
                    // throws, onDismissRequest is not reached.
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
