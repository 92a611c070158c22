package app.picker;

/** Formats the numbers of a date picker's wheels as the texts they show. */
public interface DateFormatter {
    String formatMonth(int month);

    String formatDay(int day);
}
