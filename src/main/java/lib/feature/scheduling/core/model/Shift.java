/*
 * Abstract read-only view of a stored record, plus static queries over SchedulingDataDB rows.
 * records() loads every row, keeps those whose type column matches, and wraps them in l_2. Rows of
 * type 1 are days and rows of type 0 are arrangements. updateTime is the only write, and it casts
 * the shift back to SchedulingDataDB, so it accepts only shifts returned by these queries.
 */
package lib.feature.scheduling.core.model;

import app.scheduling.data.model.db.SchedulingDataDB;
import app.scheduling.l_2;
import app.scheduling.n_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The scheduling screens' view of a stored record, and the queries they run on the store. */
public abstract class Shift {
    /**
     * Shared with ScheduleDao.DATE_FORMAT, so stored and queried days use one form.
     * SimpleDateFormat is not thread-safe, so use it from a single thread.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd");

    /** The day, in DATE_FORMAT. */
    public abstract String getDate();

    /** The kind: 0 白班, 1 中班, 2 夜班, 3 休息. */
    public abstract int getType();

    /** The shift name as stored, e.g. 白班1. */
    public abstract String getName();

    /** "HH:mm～HH:mm". */
    public abstract String getTime();

    /** The arrangement's first day. */
    public abstract String getStartDate();

    private static l_2<Shift> records(n_2 realm, int type) {
        List<Shift> found = new ArrayList<>();
        // Filters in memory rather than by a field query, so each call walks the whole table.
        for (SchedulingDataDB record : realm.findAll(SchedulingDataDB.class)) {
            if (record.h() == type) {
                found.add(record);
            }
        }
        return new l_2<>(found);
    }

    /** Every stored day. */
    public static l_2<Shift> findAll(n_2 realm) {
        return records(realm, 1);
    }

    /** The day stored last for the date, or null. */
    public static Shift findByDate(n_2 realm, String date) {
        Shift found = null;
        // There is no early exit: when a date was saved twice, the match seen last is returned.
        for (Shift day : findAll(realm)) {
            if (day.getDate().equals(date)) {
                found = day;
            }
        }
        return found;
    }

    /** The first stored arrangement, or null. */
    public static Shift findFirst(n_2 realm) {
        l_2<Shift> arrangements = records(realm, 0);
        // get(0) is the first matching row in the order the realm iterates.
        return arrangements.isEmpty() ? null : arrangements.get(0);
    }

    public static boolean hasShifts(n_2 realm) {
        // True once any arrangement row exists, whatever the day rows hold.
        return findFirst(realm) != null;
    }

    /** Whether a day is stored for today. */
    public static boolean isScheduleReady(n_2 realm) {
        // Today is formatted exactly as days are stored, so plain string equality finds it.
        return findByDate(realm, DATE_FORMAT.format(new Date())) != null;
    }

    public static void updateTime(n_2 realm, Shift shift, String time) {
        // g(String) writes timePeriod, which getTime() returns; the write sits between begin and
        // commit.
        realm.beginTransaction();
        ((SchedulingDataDB) shift).g(time);
        realm.commitTransaction();
    }
}
