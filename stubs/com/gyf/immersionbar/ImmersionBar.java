package com.gyf.immersionbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Stand-in for the immersive status-bar library the screens use (its obfuscated type is not
 * available): b(darkFont) switches the status-bar icons to dark or light.
 */
public class ImmersionBar {
    private final Activity activity;

    public ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public ImmersionBar b(boolean darkFont) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return this;
    }
}
