/*
 * A three-wheel picker for year, month and day whose labels carry the 年, 月 and 日 suffixes. The
 * constructor inflates the layout, applyAttributes reads the mode and styling, initData builds the
 * lists around today, and bindListeners connects the wheels. Changing the year rebuilds the month
 * and day wheels, and changing the month rebuilds the day wheel. Every rebuild reads the shared
 * selected label strings, and updateDayWheel also reads selectedDayIndex. Mode 1 caps the choices
 * at today, mode 2 starts them at today, and any other value allows the whole range; setTime and
 * getTime move a value in and out as suffixed text.
 */
package com.raldator.scheduling_calendar.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.raldator.scheduling_calendar.ui.R;
import com.itheima.wheelpicker.WheelPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelectTimeView extends LinearLayout {

    public WheelPicker yearPicker;
    public WheelPicker monthPicker;
    public WheelPicker dayPicker;
    /**
     * These hold full suffixed labels such as "5月" or "7日", never bare numbers, and are compared
     * by string equality against the list entries.
     */
    public String selectedYear, selectedMonth, selectedDay;
    /**
     * These are the inclusive bounds of yearList. In modes 1 and 2, initData may narrow one of
     * them to the current year, and only setMode restores 1900 and 2100.
     */
    public int minYear = 1900;
    public int maxYear = 2100;
    public List<String> yearList, monthList, dayList;
    /**
     * The chosen day's position in dayList, kept per view.
     */
    public int selectedDayIndex = 0;

    /*             1 今天及之前 / 2 今天及以后 / 其他 任意时间       */
    public int mode = 0;
    /**
     * Today's date parts are refreshed by each initData call and compared with labels by appending
     * the suffix, e.g. 5 becomes "5月".
     */
    public int currentYear, currentMonth, currentDay;
    /**
     * These use the default locale; parseInt turns the padded "05" from "MM" or "dd" into 5.
     */
    public static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    public static SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
    public static SimpleDateFormat dayFormat = new SimpleDateFormat("dd");

    public SelectTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_scheduling_calendar_select_time, this);

        yearPicker = findViewById(R.id.whellpicker_one);
        monthPicker = findViewById(R.id.whellpicker_two);
        dayPicker = findViewById(R.id.whellpicker_threed);

        // applyAttributes must run after the three lookups, because it styles the wheels, and
        // before initData, because it sets the mode that initData uses to narrow the ranges.
        applyAttributes(context, attrs);
        initData();
        bindListeners();
    }

    /**
     * Reads the SelectTimeView styleable and applies each value the same way to all three wheels.
     * The colour attributes are read as resource ids and resolved to colours; when they are
     * absent, the two library colour resources are used.
     */
    public final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectTimeView);
        mode = a.getInt(R.styleable.SelectTimeView_before_today_or_later, 0);
        String fontFamily = a.getString(R.styleable.SelectTimeView_fontFamily);

        if (fontFamily != null) {
            Typeface typeface = Typeface.create(fontFamily, Typeface.NORMAL);
            yearPicker.setTypeface(typeface);
            monthPicker.setTypeface(typeface);
            dayPicker.setTypeface(typeface);
        }
        int normalTextColor = a.getResourceId(R.styleable.SelectTimeView_normal_text_color,R.color.color_000000_40);
        int selectTextColor = a.getResourceId(R.styleable.SelectTimeView_select_text_color,R.color.color_000000_100);
        // The default of 12 is a raw pixel size, not dp.
        int fontSize = a.getDimensionPixelSize(R.styleable.SelectTimeView_textSize, 12);

        boolean cyclic = a.getBoolean(R.styleable.SelectTimeView_cyclic, false);
        yearPicker.setItemTextSize(fontSize);
        monthPicker.setItemTextSize(fontSize);
        dayPicker.setItemTextSize(fontSize);

        monthPicker.setCyclic(cyclic);
        yearPicker.setCyclic(cyclic);
        dayPicker.setCyclic(cyclic);

        yearPicker.setItemTextColor(context.getResources().getColor(normalTextColor));
        monthPicker.setItemTextColor(context.getResources().getColor(normalTextColor));
        dayPicker.setItemTextColor(context.getResources().getColor(normalTextColor));
        yearPicker.setSelectedItemTextColor(context.getResources().getColor(selectTextColor));
        monthPicker.setSelectedItemTextColor(context.getResources().getColor(selectTextColor));
        dayPicker.setSelectedItemTextColor(context.getResources().getColor(selectTextColor));
        a.recycle(); // 一定要调用，否则这次的设定会对下次的使用造成影响
    }

    /**
     * Rebuilds monthList for selectedYear. The list is cut only when that year is the current one
     * and the mode is 1 or 2: mode 1 keeps 1月 up to the current month, and mode 2 keeps the
     * current month through 12月. For example, with current month 5, mode 2 gives 5月 to 12月, eight
     * items.
     */
    public final void updateMonthWheel() {
        monthList = new ArrayList<>();
        if (selectedYear.equals(currentYear + "年") && mode != 0) {
            if (mode == 1) { //今天之前
                for (int i = 1; i < currentMonth + 1; i++) {
                    monthList.add(i + "月");
                }
            } else if (mode == 2) { //今天及以后
                for (int i = currentMonth; i < 13; i++) {
                    monthList.add(i + "月");
                }
            } else {
                for (int i = 1; i < 13; i++) {
                    monthList.add(i + "月");
                }
            }
        } else {
            for (int i = 1; i < 13; i++) {
                monthList.add(i + "月");
            }
        }
        monthPicker.setData(monthList);
        // When the list is cut, the selection always moves to its first item, because
        // selectedMonth is overwritten before the search below. With all twelve months, the search
        // keeps the previous month's position.
        if (monthList.size() != 12) {
            selectedMonth = monthList.get(0);
            monthPicker.setSelectedItemPosition(0);
        }
        for (int i = 0; i < monthList.size(); i++) {
            if (monthList.get(i).equals(selectedMonth)) {
                monthPicker.setSelectedItemPosition(i);
                break;
            }
        }
    }

    /**
     * Builds all three lists around today and selects today wherever it is listed. Mode 1 lowers
     * maxYear to the current year only when minYear <= currentYear < maxYear. Mode 2 raises
     * minYear only when minYear < currentYear <= maxYear. For example, 1900..2100 in mode 2
     * becomes currentYear..2100.
     */
    public final void initData() {
        yearList = new ArrayList<>();
        monthList = new ArrayList<>();
        dayList = new ArrayList<>();

        currentYear = Integer.parseInt(yearFormat.format(new Date()));
        currentMonth = Integer.parseInt(monthFormat.format(new Date()));
        currentDay = Integer.parseInt(dayFormat.format(new Date()));
        if (mode == 1) {
            if (minYear > currentYear || maxYear <= currentYear) {

            } else {
                maxYear = currentYear;
            }
        } else if (mode == 2) {
            if (maxYear < currentYear || minYear >= currentYear) {
            } else {
                minYear = currentYear;
            }
        }
        Log.e("31321", "dataInit: " + minYear + "/" + maxYear);
        for (int i = this.minYear; i <= this.maxYear; i++) {
            yearList.add(i + "年");
        }
        yearPicker.setData(yearList);
        // Position 0 is the fallback; the loop moves the selection to the current year when it is
        // listed.
        yearPicker.setSelectedItemPosition(0);
        selectedYear = yearList.get(0);
        for (int i = 0; i < yearList.size(); i++) {
            if (yearList.get(i).equals(currentYear + "年")) {
                selectedYear = yearList.get(i);
                yearPicker.setSelectedItemPosition(i);
                break;
            }
        }

        // The months are cut by mode as in updateMonthWheel. Mode 0 and unknown modes reach the
        // last branch and get all twelve.
        if (selectedYear.equals(currentYear + "年")) {
            if (mode == 1) {
                for (int i = 1; i < currentMonth + 1; i++) {
                    monthList.add(i + "月");
                }
            } else if (mode == 2) {
                for (int i = currentMonth; i < 13; i++) {
                    monthList.add(i + "月");
                }
            } else {
                for (int i = 1; i < 13; i++) {
                    monthList.add(i + "月");
                }
            }
        }

        monthPicker.setData(monthList);
        monthPicker.setSelectedItemPosition(0);
        selectedMonth = monthList.get(0);
        for (int i = 0; i < monthList.size(); i++) {
            if (monthList.get(i).equals(currentMonth + "月")) {
                selectedMonth = monthList.get(i);
                monthPicker.setSelectedItemPosition(i);
                break;
            }
        }
        // The days are counted for today's year and month. Mode 1 lists 1 up to currentDay, and
        // mode 2 lists currentDay through the last day; e.g. the 28th of a 30-day month in mode 2
        // gives 28日, 29日, 30日.
        int maxDayInMonth = daysInMonth(currentYear, currentMonth);
        if (mode != 1 && mode != 2) {
            for (int i = 1; i < maxDayInMonth + 1; i++) {
                dayList.add(i + "日");
            }
        } else if (mode == 1) {
            for (int i = 1; i < currentDay + 1; i++) {
                dayList.add(i + "日");
            }
        } else {
            for (int i = currentDay; i < maxDayInMonth + 1; i++) {
                dayList.add(i + "日");
            }
        }

        dayPicker.setData(dayList);
        // Returning here leaves selectedDay and selectedDayIndex at their earlier values.
        if (dayList == null || dayList.size() == 0) {
            return;
        }
        // Today is in the list in every mode, so this always sets selectedDay and the
        // index.
        for (int i = 0; i < dayList.size(); i++) {
            if (dayList.get(i).equals(currentDay + "日")) {
                selectedDay = dayList.get(i);
                selectedDayIndex = i;
                dayPicker.setSelectedItemPosition(i);
                break;
            }
        }
    }

    /**
     * Each listener stores the label at the reported position and then cascades downward. The year
     * listener rebuilds the months before the days, because updateDayWheel parses selectedMonth,
     * which updateMonthWheel may have reset.
     */
    public final void bindListeners() {
        yearPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker wheelPicker, Object o, int position) {
                selectedYear = yearList.get(position + 0);
                updateMonthWheel();
                updateDayWheel();
            }
        });
        monthPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker wheelPicker, Object o, int position) {
                selectedMonth = monthList.get(position + 0);
                updateDayWheel();
            }
        });
        dayPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker wheelPicker, Object o, int position) {
                selectedDay = dayList.get(position + 0);
                // updateDayWheel reuses this position to keep the same slot when the year or month
                // changes.
                selectedDayIndex = position;
            }
        });
    }

    /**
     * Joins the labels with no separators, so months and days stay unpadded, e.g. the string ends
     * in "5月7日". setTime accepts this same shape.
     */
    public String getTime() {
        return selectedYear + selectedMonth + selectedDay;
    }

    /**
     * The range is reset first because initData only ever narrows it, so each new mode starts
     * again from 1900..2100.
     */
    public void setMode(int mode) {
        this.minYear = 1900;
        this.maxYear = 2100;
        this.mode = mode;
        initData();
    }


    /**
     * Turns each suffix into "-" and splits. Because split drops the trailing empty piece,
     * "…年5月7日" yields three parts. Each part must be unpadded, since "05" does not match "5月".
     * Each wheel is rebuilt from the one above before searching, and a part that isn't found
     * leaves that wheel's earlier choice.
     */
    public void setTime(String time) {
        if (time.isEmpty()) return;
        time = time.replace("年", "-");
        time = time.replace("月", "-");
        time = time.replace("日", "-");
        String[] split = time.split("-");
        if (split.length != 3) return;
        if (yearList != null && yearList.size() != 0) {
            for (int i = 0; i < yearList.size(); i++) {
                if (yearList.get(i).equals(split[0] + "年")) {
                    selectedYear = yearList.get(i);
                    yearPicker.setSelectedItemPosition(i);
                    break;
                }
            }
        }
        updateMonthWheel();
        if (monthList != null && monthList.size() != 0) {
            for (int i = 0; i < monthList.size(); i++) {
                if (monthList.get(i).equals(split[1] + "月")) {
                    selectedMonth = monthList.get(i);
                    monthPicker.setSelectedItemPosition(i);
                    break;
                }
            }
        }
        updateDayWheel();
        dayPicker.setData(dayList);
        if (dayList != null && dayList.size() != 0) {
            for (int i = 0; i < dayList.size(); i++) {
                if (dayList.get(i).equals(split[2] + "日")) {
                    selectedDay = dayList.get(i);
                    selectedDayIndex = i;
                    dayPicker.setSelectedItemPosition(i);
                    break;
                }
            }
        }
        // The day is re-read from selectedDayIndex, which updateDayWheel has already clamped into
        // dayList.
        selectedDay = dayList.get(0 + selectedDayIndex);
        dayPicker.setSelectedItemPosition(selectedDayIndex);
    }

    /**
     * Rebuilds dayList for the selected year and month, keeping selectedDayIndex as a position
     * rather than a day number. For example, going from index 30 (31日) to a 28-day February clamps
     * the index to 27, which is 28日.
     */
    public final void updateDayWheel() {
        dayList = new ArrayList<>();
        int maxDayInMonth = daysInMonth(
                Integer.parseInt(selectedYear.replace("年", "")),
                Integer.parseInt(selectedMonth.replace("月", "")));
        if (selectedDayIndex + 1 >= maxDayInMonth) {
            selectedDayIndex = maxDayInMonth - 1;
        }
        // Only the current year and month are cut by mode, matching updateMonthWheel.
        if (selectedYear.equals(currentYear + "年") && selectedMonth.equals(currentMonth + "月")) {
            if (mode != 1 && mode != 2) {
                for (int i = 1; i < maxDayInMonth + 1; i++) {
                    dayList.add(i + "日");
                }
            } else if (mode == 1) {
                for (int i = 1; i < currentDay + 1; i++) {
                    dayList.add(i + "日");
                }
            } else {
                for (int i = currentDay; i < maxDayInMonth + 1; i++) {
                    dayList.add(i + "日");
                }
            }
        } else {
            for (int i = 1; i < maxDayInMonth + 1; i++) {
                dayList.add(i + "日");
            }
        }
        dayPicker.setData(dayList);
        // This second clamp covers the cut lists. In mode 2 the list starts at today, so positions
        // are offset: on the 15th of a 30-day month the list holds 16 days, and index 19 is
        // clamped to 15, which is 30日.
        if (selectedDayIndex >= dayList.size()) {
            selectedDayIndex = dayList.size() - 1;
        }
        selectedDay = dayList.get(0 + selectedDayIndex);
        dayPicker.setSelectedItemPosition(selectedDayIndex);
    }

    /**
     * Uses the Gregorian leap rule: divisible by 4 and not by 100, or divisible by 400. So year
     * 1900 gets 28 February days and year 2000 gets 29. Months outside 1..12 return 0.
     */
    public static int daysInMonth(int year, int month) {

        boolean isLeapYear = true;
        if ((year % 4 == 0) && !(year % 100 == 0)) {
            isLeapYear = true;
        } else if (year % 400 == 0) {
            isLeapYear = true;
        } else {
            isLeapYear = false;
        }

        switch (month) {
            case 2:
                return isLeapYear ? 29 : 28;

            case 4:
            case 6:
            case 9:
            case 11:
                return 30;

            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;

            default:
                break;
        }
        return 0;
    }

}
