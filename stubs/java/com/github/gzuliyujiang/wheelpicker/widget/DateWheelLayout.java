// Stand-in for AndroidPicker's DateWheelLayout: year, month and day wheels (NumberWheelView) kept within a
// date range; j, k, l are the selected year, month (1-12) and day, m the listener told of each change.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    public int j;
    public int k;
    public int l;
    public OnDateSelectedListener m;

    private final NumberWheelView yearWheel;
    private final NumberWheelView monthWheel;
    private final NumberWheelView dayWheel;
    private DateEntity startValue = DateEntity.target(1900, 1, 1);
    private DateEntity endValue = DateEntity.target(Calendar.getInstance());

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = new NumberWheelView(context);
        monthWheel = new NumberWheelView(context);
        dayWheel = new NumberWheelView(context);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(yearWheel, params);
        addView(monthWheel, new LayoutParams(params));
        addView(dayWheel, new LayoutParams(params));
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            j = yearWheel.<Integer>getCurrentItem();
            fillMonths();
            notifySelected();
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            k = monthWheel.<Integer>getCurrentItem();
            fillDays();
            notifySelected();
        });
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            l = dayWheel.<Integer>getCurrentItem();
            notifySelected();
        });
    }

    public NumberWheelView getYearWheelView() {
        return yearWheel;
    }

    public NumberWheelView getMonthWheelView() {
        return monthWheel;
    }

    public NumberWheelView getDayWheelView() {
        return dayWheel;
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        DateEntity selected = defaultValue != null ? defaultValue : startValue;
        j = selected.getYear();
        k = selected.getMonth();
        l = selected.getDay();
        yearWheel.setRange(startValue.getYear(), endValue.getYear(), 1);
        yearWheel.setDefaultValue(j);
        fillMonths();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        m = listener;
    }

    private void fillMonths() {
        int min = j == startValue.getYear() ? startValue.getMonth() : 1;
        int max = j == endValue.getYear() ? endValue.getMonth() : 12;
        k = Math.max(min, Math.min(max, k));
        monthWheel.setRange(min, max, 1);
        monthWheel.setDefaultValue(k);
        fillDays();
    }

    private void fillDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(j, k - 1, 1);
        int min = j == startValue.getYear() && k == startValue.getMonth() ? startValue.getDay() : 1;
        int max = j == endValue.getYear() && k == endValue.getMonth()
                ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        l = Math.max(min, Math.min(max, l));
        dayWheel.setRange(min, max, 1);
        dayWheel.setDefaultValue(l);
    }

    private void notifySelected() {
        if (m != null) {
            m.onDateSelected(j, k, l);
        }
    }
}
