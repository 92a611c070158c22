// Stand-in for AndroidPicker's OnDateSelectedListener (month is 1-12).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
