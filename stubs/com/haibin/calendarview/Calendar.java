package com.haibin.calendarview;

/** Stand-in for the calendar library's day, as its listeners receive it. */
public class Calendar extends f.h.a.b {
    public int getYear() { return k(); }
    public int getMonth() { return d(); }
    public int getDay() { return b(); }
}
