/*
 * Acts as a no-argument callback whose behaviour is picked by an action code fixed at
 * construction. Codes 0 and 2 set the shared state to false, and any code other than 0, 1 and 2
 * sets it to true. Code 1 reads a year and month from the state and returns the list of dates that
 * fill a whole-week calendar grid for that month. The state must hold a Boolean or a YM value to
 * match the code, since case 1 casts it.
 */
package app.calendar;

import androidx.compose.runtime.MutableState;

import com.evtalio.ai.feature.home.component.record_calendar.YM;
import com.evtalio.ai.feature.home.component.record_calendar.YMD;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;

public final class CalendarDaysBuilder implements Function0 {
    public final int action;
    public final MutableState monthState;

    public CalendarDaysBuilder(MutableState mutableState, int i) {
        this.action = i;
        this.monthState = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.monthState;
        switch (this.action) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ArrayList arrayList = new ArrayList();
                int year = ((YM) mutableState.getValue()).getYear();
                int month = ((YM) mutableState.getValue()).getMonth();
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, hence month - 1 here and + 1 wherever a month is
                // read back.
                calendar.set(year, month - 1, 1);
                // Day of week of the first of the month, 1 for Sunday to 7 for Saturday, so i - 1
                // days of the previous month come before it.
                int i = calendar.get(7);
                // trailing days of the previous month that fill the first week
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(year, month - 1, 1);
                // Stepping back from the first of the month lets Calendar roll the year, so a
                // January month gives December of the year before.
                calendar2.add(2, -1);
                int previousYear = calendar2.get(1);
                int previousMonth = calendar2.get(2) + 1;
                int previousMaximum = calendar2.getActualMaximum(5);
                // Adds i - 1 dates ending on the previous month's last day: if the first falls on
                // a Wednesday (i = 4) and that month has 30 days, this adds 28, 29 and 30.
                for (int i2 = i - 2; i2 >= 0; i2--) {
                    arrayList.add(new YMD(previousYear, previousMonth, previousMaximum - i2));
                }
                int actualMaximum = calendar.getActualMaximum(5);
                if (1 <= actualMaximum) {
                    int i3 = 1;
                    while (true) {
                        arrayList.add(new YMD(year, month, i3));
                        if (i3 == actualMaximum) {
                            break;
                        }
                        i3++;
                    }
                }
                // leading days of the next month that complete the last week
                int i5 = 6 - ((((i - 1) + actualMaximum) - 1) % 7);
                Calendar calendar3 = Calendar.getInstance();
                calendar3.set(year, month - 1, 1);
                // Moving forward a month rolls December into January of the next year.
                calendar3.add(2, 1);
                int nextYear = calendar3.get(1);
                int nextMonth = calendar3.get(2) + 1;
                // i5 counts the days after the month's last day up to Saturday: with i = 4 and 31
                // days, (3 + 30) % 7 = 5 gives one extra day and a 35-cell grid, while a month
                // ending on a Saturday gives 0 and this loop is skipped.
                if (1 <= i5) {
                    int i6 = 1;
                    while (true) {
                        arrayList.add(new YMD(nextYear, nextMonth, i6));
                        if (i6 == i5) {
                            break;
                        }
                        i6++;
                    }
                }
                return arrayList;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
