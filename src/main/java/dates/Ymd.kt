package dates

import com.evtalio.ai.feature.home.component.record_calendar.YMD
import java.util.Calendar

/** Parses the server form "yyyy-MM-dd" (as written by YMD.toServer()); anything else gives null. */
fun String.parseYmd(): YMD? {
    val parts = split("-")
    if (parts.size != 3) return null
    val year = parts[0].toIntOrNull() ?: return null
    val month = parts[1].toIntOrNull() ?: return null
    val day = parts[2].toIntOrNull() ?: return null
    return YMD(year, month, day)
}

/** Today's date; Calendar.MONTH counts from 0, YMD from 1. */
fun todayYmd(): YMD {
    val calendar = Calendar.getInstance()
    return YMD(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
}
