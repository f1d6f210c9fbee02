/*
 * Uses the same 500 ms window and shared timestamp as SchedulingUtil.isFastClick, since both
 * forward to ClickUtil.
 */
package lib.feature.calculator;

import lib.feature.meeting.util.ClickUtil;

/** The calculator's taps: a tap within 500 ms of the last accepted one is fast. */
public class ClickLimiter {
    public static boolean isFastClick() {
        return ClickUtil.isFastClick(500);
    }
}
