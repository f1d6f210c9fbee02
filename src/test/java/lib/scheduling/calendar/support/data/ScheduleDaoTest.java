/*
 * Checks that days written with ScheduleDao come back through Shift's queries on n_2.v(). Each
 * saved day keeps its row order, and its name sets its shift type and working hours. The date
 * lookup, the first record and the readiness checks agree with what was saved. setUp clears the
 * shift table before every test, so no rows carry over from one test to the next.
 */
package lib.scheduling.calendar.support.data;

import app.scheduling.DataHelper;
import app.scheduling.n_2;
import g.b.c_2;
import g.b.o;
import lib.feature.scheduling.core.model.Shift;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ScheduleDaoTest {
    private final DataHelper helper = DataHelper.getInstance();

    @Before
    public void setUp() {
        emptyStore();
    }

    /** Empties the default realm's shift records; the calendar screens' tests start from it too. */
    public static void emptyStore() {
        // o.a keeps one cache per path, so taking the path from n_2.v().q() clears the same store
        // that the tests then read.
        c_2 store = c_2.a(o.a(n_2.v().q()));
        store.beginTransaction();
        store.delete("SchedulingDataDB");
        store.commitTransaction();
    }

    @Test
    public void savedArrangementAndDaysReadBackAsShifts() {
        // Today's row is keyed with DATE_FORMAT, so the expected string below matches whatever
        // that format prints.
        String today = ScheduleDao.DATE_FORMAT.format(new Date());
        ScheduleDao.saveArrangement(helper, "2026.03.01", "2026.03.04", "两班倒", 1);
        ScheduleDao.saveDay(helper, "2026.03.01", "白班1", "2026.03.01~2026.03.04", 1);
        ScheduleDao.saveDay(helper, "2026.03.02", "中班", "2026.03.01~2026.03.04", 1);
        ScheduleDao.saveDay(helper, "2026.03.03", "夜班2", "2026.03.01~2026.03.04", 1);
        ScheduleDao.saveDay(helper, today, "休息", "2026.03.01~2026.03.04", 1);
        n_2 realm = n_2.v();

        List<String> days = new ArrayList<>();
        for (Shift shift : Shift.findAll(realm)) {
            days.add(shift.getDate() + " " + shift.getName() + " " + shift.getType() + " " + shift.getTime());
        }
        // Rows come back in save order. The name sets type and hours: for example, 中班 gives type 1
        // and 14:00～22:00, and 休息 gives type 3 with no time. Hours use the full-width ～, while the
        // saved ranges use a plain ~.
        assertEquals(List.of("2026.03.01 白班1 0 08:00～17:00", "2026.03.02 中班 1 14:00～22:00",
                "2026.03.03 夜班2 2 20:00～08:00", today + " 休息 3 null"), days);
        assertEquals("夜班2", Shift.findByDate(realm, "2026.03.03").getName());
        // A date with no saved row gives null rather than a Shift.
        assertNull(Shift.findByDate(realm, "2026.03.05"));
        assertEquals("2026.03.01", Shift.findFirst(realm).getStartDate());
        assertTrue(Shift.hasShifts(realm));
        assertTrue(Shift.isScheduleReady(realm));
    }

    @Test
    public void emptyStoreHasNoSchedule() {
        n_2 realm = n_2.v();
        assertEquals(0, Shift.findAll(realm).size());
        assertNull(Shift.findFirst(realm));
        assertFalse(Shift.hasShifts(realm));
        assertFalse(Shift.isScheduleReady(realm));
    }

    @Test
    public void updateTimeChangesWhatFindByDateReads() {
        ScheduleDao.saveDay(helper, "2026.03.01", "白班", "2026.03.01~2026.03.01", 0);
        // The new hours are checked through a fresh findByDate call, not through the object passed
        // in here.
        Shift.updateTime(n_2.v(), Shift.findByDate(n_2.v(), "2026.03.01"), "09:30～18:00");
        assertEquals("09:30～18:00", Shift.findByDate(n_2.v(), "2026.03.01").getTime());
    }
}
