/*
 * Holds the four arrangements as parallel arrays: ORDER_NAMES[i] names the cycle SHIFTS[i], and
 * orderType is that index throughout. addDays steps a stored day through Calendar. The remaining
 * methods forward to SchedulingUtil.
 */
package lib.scheduling.calendar.support;

import android.app.Activity;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import lib.feature.scheduling.core.SchedulingUtil;
import lib.scheduling.calendar.support.data.ScheduleDao;

/** The four arrangements and the guide's small helpers. */
public class ScheduleUtil {
    public static final String[] ORDER_NAMES = {"白夜休", "白中夜休", "两白两夜两休", "两白两中两夜两休"};

    /**
     * Numbered names mark the two-day arrangements. Screens remove the digit for display, while
     * ScheduleDao stores it and matches the kind by prefix.
     */
    private static final String[][] SHIFTS = {
            {"白班", "夜班", "休息"},
            {"白班", "中班", "夜班", "休息"},
            {"白班1", "白班2", "夜班1", "夜班2", "休息1", "休息2"},
            {"白班1", "白班2", "中班1", "中班2", "夜班1", "夜班2", "休息1", "休息2"}};

    /** The shift cycle of arrangement orderType, in order. */
    public static String[] getShifts(int orderType) {
        // Returns the shared array itself, so writing into it changes the cycle for every caller.
        // An orderType outside 0-3 throws ArrayIndexOutOfBoundsException.
        return SHIFTS[orderType];
    }

    /** The "yyyy.MM.dd" day n days after date. */
    public static String addDays(String date, int days) {
        SimpleDateFormat format = ScheduleDao.DATE_FORMAT;
        Calendar calendar = Calendar.getInstance();
        try {
            // parse reads the day as midnight in the default time zone.
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            // Text not in yyyy.MM.dd form is rejected, with that text as the message.
            throw new IllegalArgumentException(date, e);
        }
        // Calendar.DATE carries across months and years, and negative days go back: -1 from the
        // 1st gives the previous month's last day.
        calendar.add(Calendar.DATE, days);
        return format.format(calendar.getTime());
    }

    public static boolean isFastClick() {
        return SchedulingUtil.isFastClick();
    }

    public static void fitScreen(Activity activity, View view) {
        SchedulingUtil.fitStatusBar(activity, view);
    }

    public static void setPressEffect(Activity activity, View view) {
        SchedulingUtil.addClickEffect(activity, view);
    }
}
