/*
 * Two Compose wrappers host native picker Views for height and weight inside a rounded dark card
 * with a title row, a unit label and a highlight band behind the picker. Each wrapper builds its
 * View once, seeds it with the initial string and forwards the View's change callback to the
 * caller.
 */
package com.evtalio.ai.feature.user.feature.complete

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.evtalio.ai.base.clipRounded
import com.evtalio.ai.widget.height_picker.AppHeightPickerView
import com.evtalio.ai.widget.weight_picker.AppWeightPickerView
import com.th.android.widget.VerticalSpacer

@Composable
fun PickHeight(value: String, onValueChange: (String) -> Unit) {
    val context = LocalContext.current
    // Because remember has no keys, the View is built only on first composition. As a result,
    // setValue runs once, the listener keeps the onValueChange from that call, and later value
    // arguments do not reach the View.
    val view = remember {
        AppHeightPickerView(context).apply {
            setValue(value)
            onValueChangeListener = {
                onValueChange(it)
            }
        }
    }
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(30.dp))
            .background(Color(0xFF2B2B2B))
            .padding(vertical = 20.dp)
    ) {
        // Weighted boxes on both sides centre the title, and the right box holds the unit label,
        // shifted 1.5dp down.
        Row {
            Box(Modifier.weight(1f))
            Text("您的身高是？", color = Color.White, fontSize = 16.sp)
            Box(Modifier.weight(1f).offset(0.dp, 1.5.dp)) {
                Text("(cm)", color = Color(0xFF7C7C7C))
            }
        }
        VerticalSpacer(12.dp)
        // The band is declared before the AndroidView, so the picker draws on top of it.
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        ) {
            // Highlight band behind the selected row of the picker
            Box(
                Modifier.align(Alignment.Center)
                    .clipRounded(17)
                    .width(100.dp)
                    .height(34.dp)
                    .background(Color(0xFF3A3A3A))
            )
            // The factory returns the remembered instance rather than building a new View.
            AndroidView(
                factory = { view },
                modifier = Modifier.height(166.dp)
            )
        }
    }
}

@Composable
fun PickWeight(value: String, onValueChange: (String) -> Unit) {
    val context = LocalContext.current
    // This is built the same way as in PickHeight, but this View's listener property is
    // onValueChangedListener.
    val view = remember {
        AppWeightPickerView(context).apply {
            setValue(value)
            onValueChangedListener = {
                onValueChange(it)
            }
        }
    }
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(30.dp))
            .background(Color(0xFF2B2B2B))
            .padding(vertical = 20.dp)
    ) {
        Row {
            Box(Modifier.weight(1f))
            Text("您的体重是？", color = Color.White, fontSize = 16.sp)
            Box(Modifier.weight(1f).offset(0.dp, 1.5.dp)) {
                Text("(kg)", color = Color(0xFF7C7C7C))
            }
        }
        VerticalSpacer(12.dp)
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        ) {
            // Highlight band behind the selected row of the picker
            Box(
                Modifier.align(Alignment.Center)
                    .clipRounded(17)
                    .width(140.dp)
                    .height(34.dp)
                    .background(Color(0xFF3A3A3A))
            )
            // The picker is 130dp wide and the band behind it is 140dp, so with both centred the
            // band shows 5dp on each side.
            AndroidView(
                factory = { view },
                modifier = Modifier.width(130.dp).height(166.dp)
            )
        }
    }
}
