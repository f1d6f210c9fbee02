/*
 * Converts dp to whole pixels through the utilcode library's SizeUtils.dp2px.
 */
package lib.common.base.util;

import com.blankj.utilcode.util.SizeUtils;

public class SizeUtil {
    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
