/*
 * Thin entry points for the scheduling screens: the fast-click check uses ClickUtil's shared 500
 * ms window, and the bar and press helpers call f.a.g.a.b.
 */
package lib.feature.scheduling.core;

import android.app.Activity;
import android.view.View;

import lib.feature.meeting.util.ClickUtil;

/** The scheduling screens' click, status-bar and date helpers. */
public class SchedulingUtil {
    public static boolean isFastClick() {
        return ClickUtil.isFastClick(500);
    }

    public static void fitStatusBar(Activity activity, View view) {
        f.a.g.a.b.a(activity, view);
    }

    public static void addClickEffect(Activity activity, View view) {
        // The activity argument is not passed on; only the view reaches f.a.g.a.b.a.
        f.a.g.a.b.a(view);
    }

    /** True when "yyyy.MM.dd" date lies before other. */
    public static boolean isDateBefore(String date, String other) {
        // A string compare matches date order because the zero-padded form starts with the year. A
        // December day sorts before the next January's day because the year digits differ first.
        return date.compareTo(other) < 0;
    }
}
