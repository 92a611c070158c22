package app.dateformat;

import app.picker.DateFormatter;

/** The picker's plain date formatter: month and day as two digits ("01" to "12", "01" to "31"). */
public class SimpleDateFormatter implements DateFormatter {
    @Override
    public String formatMonth(int month) {
        return month < 10 ? "0" + month : String.valueOf(month);
    }

    @Override
    public String formatDay(int day) {
        return day < 10 ? "0" + day : String.valueOf(day);
    }
}
