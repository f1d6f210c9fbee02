/*
 * Turns the guide's choices into SchedulingDataDB records and stores each through DataHelper in
 * its own transaction. saveArrangement writes one type 0 record with the start and end dates as
 * text and as millis. saveDay writes one type 1 record per date and derives the kind and default
 * time from the shift name.
 */
package lib.scheduling.calendar.support.data;

import app.scheduling.DataHelper;
import app.scheduling.data.model.db.SchedulingDataDB;
import lib.feature.scheduling.core.model.Shift;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/** Saves the guide's arrangement and its days. */
public final class ScheduleDao {
    /**
     * The same instance as Shift.DATE_FORMAT, so saved and queried days share one form.
     */
    public static final SimpleDateFormat DATE_FORMAT = Shift.DATE_FORMAT;
    /** Kinds 0-2 by name; any other name is kind 3, a rest day with no time. */
    private static final String[] KINDS = {"白班", "中班", "夜班"};
    /**
     * TIMES[i] is the default time of KINDS[i], so keep both arrays the same length and order.
     */
    private static final String[] TIMES = {"08:00～17:00", "14:00～22:00", "20:00～08:00"};

    public static void saveArrangement(DataHelper helper, String start, String end, String name, int index) {
        SchedulingDataDB record = record(0, index);
        record.f(start);
        record.d(end);
        record.c(millis(start));
        record.b(millis(end));
        record.e(name);
        helper.insert(record);
    }

    public static void saveDay(DataHelper helper, String date, String shiftName, String datePeriod, int index) {
        SchedulingDataDB record = record(1, index);
        int kind = 0;
        // Prefix match: 白班1 and 白班2 give kind 0 and 夜班 gives 2. 休息 matches nothing and runs past
        // the end to kind 3.
        while (kind < KINDS.length && !shiftName.startsWith(KINDS[kind])) {
            kind++;
        }
        record.b(date);
        record.a(millis(date));
        record.c(shiftName);
        record.a(kind);
        // A rest day gets a null time, and showShiftDialog never reads the time for kind 3.
        record.g(kind < KINDS.length ? TIMES[kind] : null);
        record.a(datePeriod);
        helper.insert(record);
    }

    private static SchedulingDataDB record(int type, int index) {
        SchedulingDataDB record = new SchedulingDataDB();
        record.c(type);
        // Stored in schedulingCycle on both record types.
        record.b(index);
        // The creation time in milliseconds, boxed for the Long column.
        record.a(Long.valueOf(System.currentTimeMillis()));
        return record;
    }

    private static long millis(String date) {
        try {
            // Midnight in the default zone; unparsable text becomes an IllegalArgumentException.
            return DATE_FORMAT.parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
