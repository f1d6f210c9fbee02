/*
 * Adds only a constructor to ButtonTouchListener, so touches reach the same PRESS handler.
 */
package lib.feature.calculator;

import android.view.View;

/** The poster button's press effect; the poster view it is made with is not needed for it. */
public class PosterButtonTouchListener extends ButtonTouchListener {
    public PosterButtonTouchListener(View posterView) {
    }
}
