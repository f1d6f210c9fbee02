/*
 * Holds the fourteen stored columns of one scheduling row behind one- and two-letter getters and
 * overloaded one-letter setters. It hands part of them to the scheduling screens through the Shift
 * getters. Setters sharing a name differ only by parameter type, so the argument type picks the
 * field: b(String), b(long) and b(int) write three different columns. ScheduleDao fills records
 * through these setters before DataHelper inserts them.
 */
package app.scheduling.data.model.db;

import g.b.d0;
import g.b.t;
import lib.feature.scheduling.core.model.Shift;

/**
 * One stored scheduling record: the arrangement (type 0) or one day's shift (type 1). Its proxy
 * g.b.c0 reads and writes the same accessors on a stored row.
 */
public class SchedulingDataDB extends Shift implements t, d0 {
    /**
     * Read by h(); Shift's queries keep only the rows whose value matches the kind they want.
     */
    private int type;
    /**
     * Boxed, so it stays null until set; ScheduleDao stores the save time in milliseconds here.
     */
    private Long create_date;
    private String startDate;
    private String endDate;
    /**
     * Epoch milliseconds that ScheduleDao parses from startDate; endDateLong is filled the same
     * way from endDate.
     */
    private long startDateLong;
    private long endDateLong;
    /**
     * The arrangement name passed to saveArrangement, written through e(String).
     */
    private String schedulingCycleName;
    /**
     * The index ScheduleDao passes to both save methods, written through b(int).
     */
    private int schedulingCycle;
    private String dayScheduleDate;
    private long dayScheduleDateLong;
    /**
     * Holds the stored shift name, such as 白班1, and getName() returns it.
     */
    private String dayScheduleState;
    private String timePeriod;
    /**
     * The day's kind, 0 to 3, set through a(int); getType() returns this field, not type.
     */
    private int moment;
    private String datePeriod;

    /**
     * The call runs only when the object is an instance of g.b.e0.n_2; a plain new
     * SchedulingDataDB skips it.
     */
    public SchedulingDataDB() {
        if (this instanceof g.b.e0.n_2) {
            ((g.b.e0.n_2) this).i();
        }
    }

    public int a() { return moment; }
    public String b() { return startDate; }
    public String c() { return schedulingCycleName; }
    public long d() { return startDateLong; }
    public String e() { return timePeriod; }
    public int f() { return schedulingCycle; }
    public String g() { return datePeriod; }
    public int h() { return type; }
    public Long j() { return create_date; }
    public long k() { return dayScheduleDateLong; }
    public String l() { return endDate; }
    public String m() { return dayScheduleDate; }
    public long o() { return endDateLong; }
    public String p() { return dayScheduleState; }

    /**
     * A long literal must be passed as long, for example 5L: an int argument would pick b(int) and
     * write schedulingCycle instead of endDateLong.
     */
    public void b(String s) { dayScheduleDate = s; }
    public void c(String s) { dayScheduleState = s; }
    public void d(String s) { endDate = s; }
    public void e(String s) { schedulingCycleName = s; }
    public void f(String s) { startDate = s; }
    public void g(String s) { timePeriod = s; }
    public void b(long l) { endDateLong = l; }
    public void c(long l) { startDateLong = l; }
    public void b(int i) { schedulingCycle = i; }
    public void c(int i) { type = i; }
    public void a(Long l) { create_date = l; }
    public void a(String s) { datePeriod = s; }
    public void a(long l) { dayScheduleDateLong = l; }
    public void a(int i) { moment = i; }

    @Override
    public String getDate() { return m(); }

    @Override
    public int getType() { return a(); }

    @Override
    public String getName() { return p(); }

    @Override
    public String getTime() { return e(); }

    /**
     * ScheduleDao sets startDate only on arrangement records, so on a day record this stays null.
     */
    @Override
    public String getStartDate() { return b(); }
}
