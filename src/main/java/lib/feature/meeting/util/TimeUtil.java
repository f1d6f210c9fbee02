/*
 * Formats a seconds count as hours, minutes and seconds; 3725 gives 01:02:05.
 */
package lib.feature.meeting.util;

import java.util.Locale;

public class TimeUtil {
    /** Seconds as "HH:mm:ss". */
    public static String formatSeconds(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
