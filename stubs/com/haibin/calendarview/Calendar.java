package com.haibin.calendarview;

/**
 * Stand-in for the calendar library's day, as its renderers and listeners receive it.
 */
public class Calendar {
    public int year, month, day, schemeColor;
    public String scheme;
    public boolean currentDay, currentMonth;

    public void setYear(int year) { this.year = year; }
    public void setMonth(int month) { this.month = month; }
    public void setDay(int day) { this.day = day; }
    public void setSchemeColor(int color) { schemeColor = color; }
    public void setScheme(String scheme) { this.scheme = scheme; }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    /** The scheme text set for this day, or null. */
    public String getScheme() { return scheme; }
    /** Lunar text: not kept here, so empty. */
    public String getLunar() { return ""; }
    /** Solar-term text: not kept here, so empty. */
    public String getSolarTerm() { return ""; }
    public boolean isCurrentDay() { return currentDay; }
    public boolean isCurrentMonth() { return currentMonth; }

    /** The key of this day in a scheme map. */
    @Override
    public String toString() { return String.valueOf(year * 10000 + month * 100 + day); }
}
