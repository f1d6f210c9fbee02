/*
 * Hands every touch to the shared PRESS handler and returns that handler's result as its own.
 */
package lib.feature.calculator;

import android.view.MotionEvent;
import android.view.View;

import f.a.g.a.b;

/** Press effect of the app (f.a.g.a.b); the touch is not consumed, so the click still fires. */
public class ButtonTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return b.PRESS.onTouch(v, event);
    }
}
