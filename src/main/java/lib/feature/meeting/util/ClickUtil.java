/*
 * One static timestamp is shared by every caller, so an accepted tap on any screen starts the
 * window for all of them.
 */
package lib.feature.meeting.util;

/**
 * The one fast-click rule of the app; the parts' own isFastClick helpers forward here.
 */
public class ClickUtil {
    private static long lastClickTime;

    /** True when the previous accepted tap was less than ms ago; an accepted tap is remembered. */
    public static boolean isFastClick(int ms) {
        long now = android.os.SystemClock.elapsedRealtime();
        // The zero check lets the very first tap through. With ms 500, taps at 1000 and 1300
        // return false and then true, and the rejected tap does not move the window.
        if (lastClickTime != 0 && now - lastClickTime < ms) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
