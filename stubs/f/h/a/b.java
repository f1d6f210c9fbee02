package f.h.a;

/**
 * Stand-in for the calendar library's day (com.haibin.calendarview.Calendar) under its obfuscated
 * names, which the month and week renderers receive. Calendar extends it with the plain getters.
 */
public class b {
    public int year, month, day, schemeColor;
    public String scheme;
    public boolean currentDay, currentMonth;

    public void f(int year) { this.year = year; }
    public void c(int month) { this.month = month; }
    public void a(int day) { this.day = day; }
    public void d(int color) { schemeColor = color; }
    public void c(String scheme) { this.scheme = scheme; }

    public int k() { return year; }
    public int d() { return month; }
    public int b() { return day; }
    /** The scheme text set for this day, or null. */
    public String e() { return scheme; }
    /** Lunar text: not kept here, so empty. */
    public String c() { return ""; }
    /** Holiday text: not kept here, so empty. */
    public String h() { return ""; }
    public boolean n() { return currentDay; }
    public boolean o() { return currentMonth; }

    /** The key of this day in a scheme map. */
    @Override
    public String toString() { return String.valueOf(year * 10000 + month * 100 + day); }
}
