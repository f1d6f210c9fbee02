/*
 * Setup screen where the user types or pastes script text, picks a text color, speed and size, and
 * launches PromptActivity with those choices as intent extras. The static startActivity passes a
 * string that initBaseView checks together with the package name; a failed check shows the
 * tvSecurity view. The color choice is held in the color field and mirrored by three check marks.
 * canStart, set in onResume and cleared on launch, lets a single start tap through until the
 * screen is resumed again. The paste button inserts clipboard text at the cursor and caps the
 * whole text at 1000 characters.
 */
package com.raldator.teleprompter.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import f.a.g.a.b;

public class TeleprompterActivity extends BFYBaseActivity {
    public TextView tvSecurity;
    public ImageView ivColor1, ivColor2, ivColor3, ivBack;
    public ConstraintLayout layoutColor1, layoutColor2, layoutColor3;
    public EditText editText;
    public RadioGroup speedRadioGroup, sizeRadioGroup;
    public Button btnCopy, btnStart;
    /**
     * Guards against repeated start taps opening several prompter screens before this one pauses.
     */
    public boolean canStart;
    /**
     * Sent as the "color" extra; the prompter gives 1 and 2 their own colors and anything else its
     * default color.
     */
    public int color = 1; // 1、2、3分别代表所选的文字颜色

    /**
     * The content travels under the "security" extra, which initBaseView reads back for
     * verification.
     */
    public static void startActivity(Context mContext, String content) {
        Intent intent = new Intent(mContext, TeleprompterActivity.class);
        intent.putExtra("security", content);
        mContext.startActivity(intent);
    }


    @Override
    public int getBaseLayout() {
        return R.layout.activity_teleprompter;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mImmersionBar.statusBarDarkFont(false);
        b.a(this, findViewById(R.id.iv_screen));
        tvSecurity = findViewById(R.id.tvSecurity);
        String security = getIntent().getStringExtra("security");
        String packageName = getPackageName();
        // The result only controls tvSecurity's visibility; the rest of the screen is set up
        // either way.
        boolean pass = SecurityVerify.securityPackageName(packageName, security);
        if (!pass){
            tvSecurity.setVisibility(View.VISIBLE);
        }
        layoutColor1 = findViewById(R.id.layout_color1);
        layoutColor2 = findViewById(R.id.layout_color2);
        layoutColor3 = findViewById(R.id.layout_color3);
        ivColor1 = findViewById(R.id.iv_color1);
        ivColor2 = findViewById(R.id.iv_color2);
        ivColor3 = findViewById(R.id.iv_color3);

        // Each color handler clears focus from the editor, then sets color and shows only the
        // matching check mark; tapping the already selected color changes nothing.
        layoutColor1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.clearFocus();
                if (color != 1) {
                    color = 1;
                    ivColor1.setVisibility(View.VISIBLE);
                    ivColor2.setVisibility(View.INVISIBLE);
                    ivColor3.setVisibility(View.INVISIBLE);
                }
            }
        });
        layoutColor2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.clearFocus();
                if (color != 2) {
                    color = 2;
                    ivColor1.setVisibility(View.INVISIBLE);
                    ivColor2.setVisibility(View.VISIBLE);
                    ivColor3.setVisibility(View.INVISIBLE);
                }
            }
        });
        layoutColor3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.clearFocus();
                if (color != 3) {
                    color = 3;
                    ivColor1.setVisibility(View.INVISIBLE);
                    ivColor2.setVisibility(View.INVISIBLE);
                    ivColor3.setVisibility(View.VISIBLE);
                }
            }
        });

        speedRadioGroup = findViewById(R.id.speed_radioGroup);
        // The radio listeners only clear focus; the checked buttons are read when start is tapped.
        speedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                editText.clearFocus();
            }
        });

        sizeRadioGroup = findViewById(R.id.size_radioGroup);
        sizeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                editText.clearFocus();
            }
        });

        btnCopy = findViewById(R.id.btn_copy);
        btnStart = findViewById(R.id.btn_start);
        ivBack = findViewById(R.id.iv_back);
        b.a(btnCopy);
        b.a(btnStart);
        b.a(ivBack);
        editText = findViewById(R.id.editText);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.clearFocus();
                // Empty text shows a toast and launches nothing.
                if ((editText.getText()).length() == 0) {
                    Toast.makeText(getApplicationContext(), "台词不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    if (canStart) {
                        Intent intent = new Intent(TeleprompterActivity.this, PromptActivity.class);
                        // 匹配RadioGroup中被选中的RadioButton
                        RadioButton speedButton = findViewById(speedRadioGroup.getCheckedRadioButtonId());
                        RadioButton sizeButton = findViewById(sizeRadioGroup.getCheckedRadioButtonId());
                        // The button label text itself is sent as speed and size, so the
                        // prompter's string switches work only while these labels match them.
                        intent.putExtra("speed", speedButton.getText());
                        intent.putExtra("color", color);
                        intent.putExtra("size", sizeButton.getText());
                        intent.putExtra("content", String.valueOf(editText.getText()));
                        // Cleared before launching so further taps do nothing until onResume sets
                        // it again.
                        canStart = false;
                        startActivity(intent);
                    }
                }
            }
        });
        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the selection start is used, so with a range selected the clip goes before
                // it and the selected text stays in place.
                int start = editText.getSelectionStart(); // 获取插入点位置
                String strBeforeInsertPosition = String.valueOf(editText.getText()).substring(0, start);
                String strAfterInsertPosition = String.valueOf(editText.getText()).substring(start, String.valueOf(editText.getText()).length());

                String text = getClipboardText();
                // Example: with 990 characters present and a 25-character clip, 1015 exceeds 1000,
                // so the clip is cut to its first 10 characters; with 1000 or more present the
                // clip is dropped.
                if ((strBeforeInsertPosition.length() + strAfterInsertPosition.length() + text.length()) > 1000) {
                    // 如果粘贴的内容超过1000字限制，则舍去超出部分
                    if ((strBeforeInsertPosition.length() + strAfterInsertPosition.length()) < 1000) {
                        text = text.substring(0, 1000 - strBeforeInsertPosition.length() - strAfterInsertPosition.length());
                    } else {
                        text = "";
                    }
                }
                String result = strBeforeInsertPosition + text + strAfterInsertPosition;
                editText.setText(result);
                // When the cursor was at 0 the cursor moves past the original text as well;
                // otherwise, for start 4 and a 10-character clip, it ends at 14.
                if (start == 0) {
                    editText.setSelection(result.length(), result.length()); //设置编辑框中光标的位置，每次插入后光标都在末尾
                } else {
                    editText.setSelection(result.length() - strAfterInsertPosition.length()); // 设置每次插入后光标的位置，每次插入后光标都在粘贴内容的尾部
                }
            }
        });
        setBarForWhite();
    }

    @Override
    public void onResume() {
        // Re-enables starting each time the screen returns, including after the prompter is
        // closed.
        super.onResume();
        canStart = true;
    }

    // 获取剪切板内容
    public String getClipboardText() {
        String text = "";
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first clip item is read; an item whose getText() is null gives an empty string,
        // so every path returns non-null text for the paste length arithmetic.
        if ((clipboard != null) && clipboard.hasPrimaryClip() && (clipboard.getPrimaryClip().getItemCount() > 0)) {
            CharSequence clipText = clipboard.getPrimaryClip().getItemAt(0).getText();
            text = clipText == null ? "" : String.valueOf(clipText);
            if (!TextUtils.isEmpty(text)) {
                return text;
            } else {
                return "";
            }
        }
        return "";
    }
}
