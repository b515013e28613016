// Stand-in for Android-PickerView's TimePickerView: year/month/day/hour/minute/second wheels kept inside the given range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheelViews = new NumberPicker[6];
    /** Current value of each field, month 1-based. */
    private final int[] values = new int[6];
    /** Lowest value shown on each wheel, so that a wheel index maps back to a value. */
    private final int[] mins = new int[6];
    private final int[] start = new int[6];
    private final int[] end = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar startDate = options.startDate;
        Calendar endDate = options.endDate;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1, 0, 0, 0);
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, 11, 31, 23, 59, 59);
        }
        read(startDate, start);
        read(endDate, end);
        read(options.date != null ? options.date : Calendar.getInstance(), values);
        for (int i = 0; i < 6; i++) {
            final int field = i;
            wheelViews[i] = addWheel();
            wheelViews[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheelViews[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[field] = mins[field] + newVal;
                refresh();
            });
        }
        refresh();
    }

    private static void read(Calendar calendar, int[] into) {
        for (int i = 0; i < 6; i++) {
            into[i] = calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
    }

    /**
     * Clamps every field into the range, field by field from the year down, and redraws the wheels.
     */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = atStart ? start[i] : naturalMin(i);
            int max = atEnd ? end[i] : naturalMax(i);
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];
            mins[i] = min;
            String[] texts = new String[max - min + 1];
            for (int k = 0; k < texts.length; k++) {
                int v = min + k;
                texts[k] = (i == 0 ? String.valueOf(v) : String.format("%02d", v)) + LABELS[i];
            }
            setWheel(wheelViews[i], texts, values[i] - min, false);
        }
    }

    private static int naturalMin(int index) {
        return index == 1 || index == 2 ? 1 : 0;
    }

    private int naturalMax(int index) {
        switch (index) {
            case 0:
                return 9999;
            case 1:
                return 12;
            case 2:
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(values[0], values[1] - 1, 1);
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), clickView);
    }
}
