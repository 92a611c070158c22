/*
 * Draws the header row of a pull-to-refresh list. The row shows an icon chosen from the
 * SwipeRefreshState passed in, then a status line and a last-updated line. The last-update time is
 * kept in a remembered ContextKey. On first use it is read from the
 * "refresh_view_last_update_time" shared preferences under that key's key, falling back to the
 * current time, and written back. The time label is worked out again from that timestamp on every
 * recomposition.
 */
package com.th.android.widget.list.load_list_compose.swipe_refresh

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.th.android.widget.R
import com.th.android.widget.SpacerComposables
import com.th.android.widget.swipe.ContextKey
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Composable
internal fun SwipeRefreshIndicator(modifier: Modifier = Modifier, state: SwipeRefreshState) {
    val context = LocalContext.current
    // remember keeps one ContextKey across recompositions, so the loaded timestamp is cached and
    // preferences are only read while it is zero or negative.
    val lastUpdate = remember { ContextKey(context) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (state == SwipeRefreshState.IDLE || state == SwipeRefreshState.PREPARE
            || state == SwipeRefreshState.READY
        ) {
            // IDLE and PREPARE turn the arrow 90 degrees and READY turns it 270, so the arrow
            // faces the opposite way once the pull is far enough to release.
            val rotateValue =
                if (state == SwipeRefreshState.IDLE || state == SwipeRefreshState.PREPARE) {
                    90f
                } else {
                    270f
                }
            Image(
                painter = painterResource(R.drawable.ic_baseline_arrow_right_alt_24),
                contentDescription = "",
                modifier = Modifier
                    .rotate(rotateValue)
                    .widthIn(min = 24.dp),
                colorFilter = ColorFilter.tint(Color(0xFF9B9EA5))
            )
        } else if (state == SwipeRefreshState.REFRESHING || state == SwipeRefreshState.FINISHING) {
            // REFRESHING and FINISHING replace the arrow with a spinner; any other state draws
            // nothing here, leaving only the spacer before the text.
            CircularProgressIndicator(
                modifier = Modifier.size(17.dp),
                strokeWidth = 2.dp,
                color = Color(0xFF9B9EA5)
            )
        }
        SpacerComposables.HorizontalSpacer(10.dp)
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // READY gets its own prompt and every other state gets the pull prompt; REFRESHING and
            // FINISHING are overwritten just below.
            var statusText = when (state) {
                SwipeRefreshState.READY -> "松开立即刷新"
                else -> "下拉可以刷新"
            }
            if (state == SwipeRefreshState.REFRESHING || state == SwipeRefreshState.FINISHING) {
                statusText = "正在刷新数据中"
            }
            Text(
                text = statusText,
                fontSize = 12.sp,
                color = Color(0xFF9B9EA5),
                lineHeight = 12.sp
            )
            SpacerComposables.VerticalSpacer(2.dp)
            //更新最后一次更新时间
            val text = StringBuilder("最后更新：")
            // A timestamp of 0 or less means nothing is loaded yet. With no stored value, getLong
            // returns now, which is then saved, so a first pull shows the just-now label. If the
            // context reference is cleared, now is used and nothing is saved.
            if (lastUpdate.timestamp <= 0L) {
                lastUpdate.timestamp = lastUpdate.contextRef.get()
                    ?.getSharedPreferences("refresh_view_last_update_time", Context.MODE_PRIVATE)
                    ?.getLong(lastUpdate.key, System.currentTimeMillis())
                    ?: System.currentTimeMillis()
                lastUpdate.contextRef.get()
                    ?.getSharedPreferences("refresh_view_last_update_time", Context.MODE_PRIVATE)?.edit()
                    ?.putLong(lastUpdate.key, lastUpdate.timestamp)?.apply()
            }
            val lastTimestamp = lastUpdate.timestamp
            val currentTimestamp = System.currentTimeMillis()
            // Integer division floors to whole seconds, so a 4,900 ms gap gives 4 and still counts
            // as just now. A negative gap from a clock set back also falls under 5.
            val secondsBetween =
                (currentTimestamp - lastTimestamp) / 1000
            val minutesBetween = if (secondsBetween < 5) {
                "刚刚"
            } else {
                val localeDate = Calendar.getInstance()
                localeDate.timeInMillis = currentTimestamp
                val startDate = Calendar.getInstance()
                startDate.timeInMillis = lastTimestamp
                // Calendar fields are compared in the default time zone. A different year shows
                // the full date, a different day shows month and day, and the same day shows the
                // today prefix with HH:mm. For example, 23:58 one day against 00:01 the next takes
                // the month-day form after only 3 minutes.
                if (localeDate.get(Calendar.YEAR) != startDate.get(Calendar.YEAR)) {
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm",
                        Locale.getDefault()
                    ).format(lastTimestamp)
                } else if (localeDate.get(Calendar.DAY_OF_YEAR) != startDate.get(Calendar.DAY_OF_YEAR)) {
                    SimpleDateFormat(
                        "MM-dd HH:mm",
                        Locale.getDefault()
                    ).format(lastTimestamp)
                } else {
                    "今天 " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(lastTimestamp)
                }
            }
            // The chosen label is appended after the fixed last-updated prefix.
            text.append(minutesBetween)
            Text(text = text.toString(), fontSize = 12.sp, color = Color(0xFF9B9EA5), lineHeight = 12.sp)
        }
    }
}
