/*
 * Renders the home page's brief-info card in one of several states: a loading spinner, a lone
 * record button, a report prompt with a record button, or a meal-time greeting with a record
 * button. Each state puts its content inside BriefContainer, which fixes the card's size and draws
 * the background image behind it. Record buttons only call the caller's onClickRecord, and the
 * report button hands texts to WebLauncher. The greeting reads the meal type from
 * BriefInfoRecordState and the clock from getCurrentTimeString.
 */
package com.evtalio.ai.feature.home.component.brief_info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import android.widget.ImageView
import com.evtalio.ai.R
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.web.WebLauncher
import com.th.android.widget.HorizontalSpace
import com.th.android.widget.RowWeightSpacer
import com.th.android.widget.vSpacer
import java.util.Calendar
import java.util.Locale

/**
 * Shared frame for every state. The card is always 84dp tall and full width, with 25dp side
 * padding, and content is laid out inside that padded area.
 */
@Composable
fun BriefContainer(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(84.dp)
            .padding(horizontal = 25.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Declared before the content so the background image is drawn underneath it.
        // matchParentSize makes it take the Box's size without changing it.
        AndroidView(
            factory = { ImageView(it).apply { setBackgroundResource(R.drawable.bg_home_brief_info) } },
            modifier = androidx.compose.ui.Modifier.matchParentSize()
        )
        // Filling the whole area gives content a BoxScope the size of the card, so align calls
        // such as Alignment.Center place children relative to the full card.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            content()
        }
    }
}

/**
 * Shows only a white spinner centred in the card.
 */
@Composable
fun BriefInfoAnalyzing() {
    BriefContainer {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = Color.White
        )
    }
}


@Composable
fun BriefInfoFillRecord(onClickRecord: () -> Unit) {
    BriefContainer {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Takes all free width, so the record button sits at the right end of the row.
            RowWeightSpacer()
            Image(
                painter = painterResource(R.drawable.ic_record_current_meal),
                contentDescription = "记录本餐",
                modifier = Modifier
                    .size(120.dp, 44.dp)
                    .appClickable { onClickRecord() }
            )
        }
    }
}

/**
 * Wraps the greeting layout in the card frame. BriefInfoStateRecord adds no background of its own.
 */
@Composable
fun BriefInfoRecord(data: BriefInfoRecordState, onClickRecord: () -> Unit) {
    BriefContainer {
        BriefInfoStateRecord(data, onClickRecord)
    }
}

@Composable
fun BriefInfoStateShowTodayReport(texts: String?, onClickRecord: () -> Unit) {
    BriefContainer {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // As the first commit's compiled body of this card (BriefInfo.kt:142): two lines of text and
            // 查看报告, which opens the day's report page [texts]; the text takes what the buttons leave.
            Column(Modifier.weight(1f)) {
                Text("快来看看", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = AppFonts.mediumFont)
                vSpacer(6.dp)
                Text("当天的个性分析报告", color = Color.White, fontSize = 12.sp, fontFamily = AppFonts.regularFont)
            }
            // The texts argument is passed through unchanged. The report button is 87dp wide, and
            // the record button that follows is 120dp wide with a 12dp gap before it, so the text
            // column gets the width that remains.
            Image(
                painterResource(R.drawable.ic_brief_info_today_report), "查看报告",
                Modifier.size(87.dp, 44.dp).appClickable { WebLauncher.startWebActivity(texts, false, false, false, null, 118) },
            )
            HorizontalSpace(12.dp)
            Image(
                painter = painterResource(R.drawable.ic_record_current_meal),
                contentDescription = "记录本餐",
                modifier = Modifier
                    .size(120.dp, 44.dp)
                    .appClickable { onClickRecord() }
            )
        }
    }
}

/**
 * Its own Row is again 84dp tall with 20dp side padding. Placed inside BriefContainer, the text is
 * therefore inset 45dp from each screen edge.
 */
@Composable
fun BriefInfoStateRecord(data: BriefInfoRecordState, onClickRecord: () -> Unit) {
    // remember keeps the time string across recompositions, so it is computed once rather than on
    // every redraw.
    val timeText = remember { mutableStateOf(getCurrentTimeString()) }
    // Meal type codes: 10 breakfast, 20 lunch, 30 dinner, anything else a snack
    val mealType = data.mealInfo.mealType.value
    // Any value outside 10, 20 and 30, including unknown codes, falls through to the snack
    // message.
    val subText = when (mealType) {
        10 -> "早餐时间到, 开启元气的一天~"
        20 -> "午餐时间到了，享受美味吧！"
        30 -> "晚餐咯, 犒劳自己, 放松一下!"
        else -> "您确定要吃小零嘴吗？"
    }
    // The Unit key makes this run once each time the card enters composition, so the time is
    // refreshed when the card appears but not after that.
    LaunchedEffect(Unit) {
        timeText.value = getCurrentTimeString()
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(84.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "现在是 " + timeText.value,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.mediumFont,
            )
            vSpacer(6.dp)
            Text(
                text = subText,
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = AppFonts.regularFont,
            )
        }

        // Pushes the record button to the right edge, whatever the width of the text column.
        RowWeightSpacer()

        // This record button also passes a label to appClickable. The other record buttons do not.
        Image(
            painter = painterResource(R.drawable.ic_record_current_meal),
            contentDescription = "记录本餐",
            modifier = Modifier
                .size(120.dp, 44.dp)
                .appClickable(
                    enabled = true,
                    label = "HomePage_ClickRecord"
                ) { onClickRecord() }
        )
    }
}

/** Current local time formatted as HH:mm. */
fun getCurrentTimeString(): String {
    // getInstance uses the device's default time zone, so the result is local wall-clock time.
    val calendar = Calendar.getInstance()
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    // Locale.US keeps the digits ASCII whatever the device language. %02d pads single digits, so
    // 9:05 becomes "09:05" and hour 0 becomes "00".
    return String.format(Locale.US, "%02d:%02d", hour, minute)
}
