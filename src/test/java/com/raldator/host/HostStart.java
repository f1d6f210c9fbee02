/*
 * Robolectric test that drives each part the way a host would and renders each resulting window to
 * a PNG. startParts goes through the teleprompter, the calculator and the scheduling guide, then
 * saves a schedule from the guide and opens whatever activity that starts. recorder puts a
 * RecordItemView bound to a zero-filled file on the host screen. launch() and screen() are the
 * shared steps: take the next started intent and set up its activity, then lay out and draw its
 * decor view.
 */
package com.raldator.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import com.raldator.meetingrecorder.view.RecordItemView;
import com.raldator.menstruation_calculator.MenstruationCalculatorActivity;
import com.raldator.scheduling_calendar.ui.SchedulingCalendarGuideActivity;
import com.raldator.teleprompter.ui.TeleprompterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the host app: starts each part through its static startActivity with an empty security
 * string, launches the intent it started and writes the window to target/screens/PART.png.
 * Run by name (README); the default test pattern leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostStart {
    /** The host's own screen, from which each part is started. */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void startParts() throws Exception {
        // Each startActivity only records an intent on the host's shadow, so launch() must follow
        // before the next part to take the intents in order.
        TeleprompterActivity.startActivity(host, "");
        screen("teleprompter", launch());
        MenstruationCalculatorActivity.startActivity(host, "");
        screen("menstruation", launch());
        SchedulingCalendarGuideActivity.startActivity(host, "");
        // Kept as the guide's own type so its guideView can be driven below.
        SchedulingCalendarGuideActivity guide = (SchedulingCalendarGuideActivity) launch();
        screen("scheduling-guide", guide);
        guide.guideView.saveSchedules(1, 0);
        // The calendar is started from the guide, so its intent is read from the guide's shadow
        // instead of through launch().
        Intent calendar = shadowOf(guide).getNextStartedActivity();
        screen("scheduling-calendar", Robolectric.buildActivity(activityClass(calendar), calendar).setup().get());
    }

    /** The recorder row is a control: the host puts it on screen and binds it to a recording. */
    @Test
    public void recorder() throws Exception {
        // The device's part: MediaPlayer here learns a duration only from registered media info.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(125_900, 0));
        // A 3584-byte zero-filled file gives the row a real path; its duration of 125900 ms comes
        // from the provider above.
        File file = new File(host.getCacheDir(), "会议录音.mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[3584]);
        }
        RecordItemView row = new RecordItemView(host, null);
        host.setContentView(row);
        row.bind(file.getPath(), null);
        // Waits half a second of real time before the capture; screen() then also runs pending
        // main-looper tasks.
        Thread.sleep(500);
        screen("recorder", host);
    }

    public Activity launch() {
        // Takes the oldest unread intent. With none pending it returns null and activityClass
        // fails at getComponent.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Works only for explicit intents, which name their target class.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void screen(String part, Activity activity) throws Exception {
        // Runs queued main-thread tasks first so posted view updates appear in the image.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // Exact measure and layout at a fixed 1080x1920, so every screen is drawn at the same
        // size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // The native graphics mode set on the class is what makes this draw real pixels.
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + part + ".png");
        // Creates target/screens on first use; mkdirs returns false when the folder already
        // exists, and that result is not checked.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
