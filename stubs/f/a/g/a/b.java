package f.a.g.a;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/**
 * Stand-in for the obfuscated view helper of the host's base library: a(Activity, View) fits a
 * spacer view to the status bar's height, a(View) gives a view a press effect.
 */
public class b {
    public static void a(Activity activity, View spacer) {
        if (spacer != null) {
            spacer.getLayoutParams().height = BarUtils.getStatusBarHeight();
            spacer.requestLayout();
        }
    }

    /** Dims the view while it is pressed; the touch is not consumed, so clicks still fire. */
    public static final View.OnTouchListener PRESS = (v, event) -> {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            v.setAlpha(0.6f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            v.setAlpha(1f);
        }
        return false;
    };

    @SuppressLint("ClickableViewAccessibility")
    public static void a(View view) {
        view.setOnTouchListener(PRESS);
    }
}
