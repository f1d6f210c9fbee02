/*
 * Covers the teleprompter's editor and prompt screens under Robolectric. The editor is started
 * through its static launcher from a plain host and refuses an empty script. Otherwise it passes
 * the speed, size and colour choices and the text to PromptActivity in an intent. PromptActivity
 * maps those values to a scroll step, a text colour and a text size, and scrolls its ScrollView
 * from repeated main-looper work that stops once the activity is destroyed. promptIntent builds
 * such an intent directly, so the prompt screen can be tested without the editor.
 */
package com.raldator.teleprompter.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeleprompterTest {

    private TeleprompterActivity startEditor() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TeleprompterActivity.startActivity(host, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(TeleprompterActivity.class, intent).setup().get();
    }

    private static Intent promptIntent(String speed, int color, String size, String content) {
        return new Intent().putExtra("speed", speed).putExtra("color", color)
                .putExtra("size", size).putExtra("content", content);
    }

    @Test
    public void hostStartShowsEditorWithSecurityNotice() {
        TeleprompterActivity editor = startEditor();
        assertEquals(View.VISIBLE, editor.tvSecurity.getVisibility());
        editor.ivBack.performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void startNeedsTextAndSendsTheChosenSettings() {
        TeleprompterActivity editor = startEditor();
        editor.btnStart.performClick();
        // An empty script shows a toast and starts nothing.
        assertEquals("台词不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        editor.editText.setText("第一句");
        // Choosing colour 3 shows its check mark and hides the default mark on colour 1.
        editor.layoutColor3.performClick();
        assertEquals(View.VISIBLE, editor.ivColor3.getVisibility());
        assertEquals(View.INVISIBLE, editor.ivColor1.getVisibility());
        // The third speed button carries the label 快速 and the first size button 小. The labels
        // themselves are sent and are read back as CharSequence extras.
        editor.speedRadioGroup.check(editor.speedRadioGroup.getChildAt(2).getId());
        editor.sizeRadioGroup.check(editor.sizeRadioGroup.getChildAt(0).getId());
        editor.btnStart.performClick();
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(PromptActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("快速", intent.getCharSequenceExtra("speed").toString());
        assertEquals("小", intent.getCharSequenceExtra("size").toString());
        assertEquals(3, intent.getIntExtra("color", 0));
        assertEquals("第一句", intent.getStringExtra("content"));

        // A second tap before the screen resumes again starts nothing more.
        editor.btnStart.performClick();
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void pasteInsertsAtCursorAndCapsAtThousand() {
        TeleprompterActivity editor = startEditor();
        ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "XY"));
        editor.editText.setText("abcd");
        editor.editText.setSelection(2);
        editor.btnCopy.performClick();
        // The clip is inserted at the cursor, not appended: ab, then XY, then cd. The cursor ends
        // after the pasted text, at 2 + 2 = 4.
        assertEquals("abXYcd", editor.editText.getText().toString());
        assertEquals(4, editor.editText.getSelectionStart());

        clipboard.setPrimaryClip(ClipData.newPlainText("", "0123456789"));
        // 995 characters plus a 10-character clip would make 1005, so the result is cut to 1000
        // and only the first five pasted characters, 01234, remain.
        editor.editText.setText(new String(new char[995]).replace('\0', 'a'));
        editor.editText.setSelection(995);
        editor.btnCopy.performClick();
        assertEquals(1000, editor.editText.getText().length());
        assertTrue(editor.editText.getText().toString().endsWith("01234"));
    }

    @Test
    public void promptShowsTextInChosenColourAndSizeAndScrollsUntilDestroyed() {
        StringBuilder script = new StringBuilder();
        // Two hundred lines make the content taller than the screen, leaving room to scroll.
        for (int n = 0; n < 200; n++) {
            script.append("line ").append(n).append('\n');
        }
        ActivityController<PromptActivity> controller = Robolectric.buildActivity(PromptActivity.class,
                promptIntent("快速", 2, "大", script.toString())).setup();
        PromptActivity prompt = controller.get();
        assertEquals(script.toString(), prompt.tvContent.getText().toString());
        assertEquals(prompt.getColor(R.color.text_color2_teleprompter), prompt.tvContent.getCurrentTextColor());
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21, prompt.getResources().getDisplayMetrics());
        assertEquals(px, prompt.tvContent.getTextSize(), 0.01f);
        // 快速 maps to a step of 5 and 大 to 21 sp. The size is compared in pixels after converting
        // 21 sp with the display metrics.
        assertEquals(5, prompt.scrollStep);

        // Running 100 ms of posted work lets the scroll fire. After destroy, another 100 ms must
        // leave the offset unchanged, so teardown removes the pending scroll work.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        int scrolled = prompt.scrollView.getScrollY();
        assertTrue(scrolled > 0);
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(scrolled, prompt.scrollView.getScrollY());
    }

    @Test
    public void unmatchedLabelsFallBackToSlowSmallAndColourThree() {
        PromptActivity prompt = Robolectric.buildActivity(PromptActivity.class,
                promptIntent("慢速", 7, "小", "x")).setup().get();
        // 慢速 gives a step of 1 and 小 gives 12 sp. Colour 7 matches none of the colours and falls
        // back to colour 3.
        assertEquals(1, prompt.scrollStep);
        assertEquals(prompt.getColor(R.color.text_color3_teleprompter), prompt.tvContent.getCurrentTextColor());
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, prompt.getResources().getDisplayMetrics());
        assertEquals(px, prompt.tvContent.getTextSize(), 0.01f);
        prompt.closeLayout.performClick();
        assertTrue(prompt.isFinishing());
    }
}
