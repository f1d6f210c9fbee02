package lib.common.base.util;

import f.b.a.a.w;

public class SizeUtil {
    public static int dpToPx(float dp) {
        return w.a(dp);
    }
}
