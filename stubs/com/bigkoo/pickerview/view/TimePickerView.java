// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served by any registry): year / month / day / hour / minute / second wheels kept inside the given range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] LOWEST = {1900, 1, 1, 0, 0, 0};
    private static final int[] HIGHEST = {2100, 12, 31, 23, 59, 59};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] start;
    private final int[] end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? fields(options.startDate) : LOWEST.clone();
        end = options.endDate != null ? fields(options.endDate) : HIGHEST.clone();
        int[] date = fields(options.date != null ? options.date : Calendar.getInstance());
        if (compare(date, start) < 0) date = start.clone();
        if (compare(date, end) > 0) date = end.clone();

        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = wheel();
            setRange(wheel, Math.min(LOWEST[i], start[i]), Math.max(HIGHEST[i], end[i]), null);
            wheel.setValue(date[i]);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
            wheel.setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
            contentContainer.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (options.isCenterLabel && wheel.getVisibility() == View.VISIBLE) {
                contentContainer.addView(text(label(i), options.textColorCenter, options.textSizeContent));
            }
        }
        updateRanges();
    }

    private static int[] fields(Calendar calendar) {
        int[] f = new int[6];
        for (int i = 0; i < 6; i++) f[i] = calendar.get(FIELDS[i]);
        f[1] += 1; // months shown 1..12
        return f;
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 6; i++) {
            if (a[i] != b[i]) return Integer.compare(a[i], b[i]);
        }
        return 0;
    }

    private String label(int i) {
        String[] labels = mPickerOptions.labels;
        return labels != null && labels.length > i && labels[i] != null ? labels[i] : "";
    }

    /** Narrows every wheel to what the range allows given the wheels before it (e.g. months of the start year). */
    private void updateRanges() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = wheels[i];
            int high = HIGHEST[i];
            if (i == 2) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
                high = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            int min = i == 0 ? start[0] : atStart ? Math.max(LOWEST[i], start[i]) : LOWEST[i];
            int max = i == 0 ? end[0] : atEnd ? Math.min(high, end[i]) : high;
            if (min != wheel.getMinValue() || max != wheel.getMaxValue() || wheel.getDisplayedValues() == null) {
                int value = Math.max(min, Math.min(max, wheel.getValue()));
                String suffix = mPickerOptions.isCenterLabel ? "" : label(i);
                String[] texts = new String[max - min + 1];
                for (int v = min; v <= max; v++) texts[v - min] = v + suffix;
                setRange(wheel, min, max, texts);
                wheel.setValue(value);
            }
            wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
            atStart = atStart && wheel.getValue() == start[i];
            atEnd = atEnd && wheel.getValue() == end[i];
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), null);
    }
}
