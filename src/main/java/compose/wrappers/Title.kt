/*
 * Builds a record-screen title bar with a three-option switcher and a separate close button. Each
 * tapped item passes its mode value through Switcher's filter to the caller's onChange. No
 * selection state is kept here, so the highlight moves only when the caller passes the new mode
 * back in.
 */
package compose.wrappers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evtalio.ai.R
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.appClickable
import com.th.android.widget.HorizontalSpacer
import com.th.android.widget.RowWeightSpacer
import dimens.textSize

@Composable
fun RecordTitle(
    onChange : (Int) -> Unit,
    mode :Int
){
    val context = LocalContext.current
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
        // The two weighted spacers split the spare width equally, which keeps the switcher
        // centred.
        RowWeightSpacer()
        Switcher(onChange,mode)
        RowWeightSpacer()
    }
}

@Composable
fun RecordTitleClose(
    onCloseClick : () -> Unit
){
    val context = LocalContext.current
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
        HorizontalSpacer(30.dp)
        // The 30dp box gives the 9dp icon a larger tap area.
        Box(Modifier.size(30.dp).appClickable { onCloseClick() }, Alignment.Center) {
            Image(
                painter = painterResource(R.drawable.ic_record_food_close), contentDescription = "", Modifier.size(9.dp)
            )
        }

    }
}

@Composable
fun SwitchItem(checked : Boolean, text : String,
               onClick : () -> Unit
){
    if (checked) {
        // Both branches keep the 48x24dp size, so toggling never shifts the neighbouring items;
        // clipping before the background turns the white fill into a pill.
        Box(Modifier.size(48.dp,24.dp).clip(CircleShape).background(Color.White).appClickable { onClick() }, Alignment.Center){
            AppText(text = text, color = Color(0xFF1E1E1E), fontSize = textSize(14))
        }
    }else{
        Box(Modifier.size(48.dp,24.dp).appClickable { onClick() }, Alignment.Center){
            AppText(text = text, color = Color.White, fontSize = textSize(14))
        }
    }
}

@Composable
fun Switcher(onChange: (Int) -> Unit,mode : Int){
    // Passes a selection on only when it differs from the current mode
    val select = remember(mode, onChange) { { selected: Int -> if (selected != mode) onChange(selected) } }
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
        // Mode values run 1, 2, 0 in display order, so with mode 1 a tap on the last item calls
        // onChange(0).
        SwitchItem(mode == 1,"拍摄",onClick = {select(1)})
        SwitchItem(mode == 2,"语音",onClick = {select(2)})
        SwitchItem(mode == 0,"文字",onClick = {select(0)})
    }
}
