package f.b.a.a;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Stand-in for the obfuscated size helper of the host's util library: a(dp) and b(sp) give
 * pixels, handing on to utilcode's SizeUtils.
 */
public class w {
    public static int a(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int b(float sp) {
        return SizeUtils.sp2px(sp);
    }
}
