/*
 * Draws text with adjustable gaps between characters by putting a no-break space between each pair
 * of characters and scaling those spaces horizontally. The unspaced text is kept in the text
 * field, so getText returns what the caller set and not the padded string on screen. setText and
 * setSpacing both re-render through applySpacing.
 */
package com.raldator.scheduling_calendar.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.raldator.scheduling_calendar.ui.R;

@SuppressLint("AppCompatCustomView")
public class LetterSpacingTextView extends TextView {

    public float spacing = (float) 0.0;
    /**
     * Because field initializers run after TextView's constructor, any text set during that
     * constructor is reset to the empty string here; initAttrs then reloads it from the custom
     * text attribute.
     */
    public CharSequence text = "";
    public LetterSpacingTextView(Context context) {
        super(context);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context,attrs);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context,attrs);
    }

    public final void initAttrs(Context context,AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LetterSpacingTextView);
        // getString returns null when the attribute is absent, and applySpacing then leaves the
        // displayed text as it is.
        text = typedArray.getString(R.styleable.LetterSpacingTextView_text);
        setSpacing(typedArray.getFloat(R.styleable.LetterSpacingTextView_textSpacing,0.0f));
        typedArray.recycle();
    }
    public float getSpacing(){
        return this.spacing;
    }

    @Override
    public CharSequence getText(){
        return this.text;
    }

    public void setSpacing(float value){
        this.spacing = value;
        applySpacing();
    }

    @Override
    public void setText(CharSequence newValue, BufferType type){
        this.text = newValue;
        // The buffer type passed in is ignored; applySpacing always renders a spannable.
        applySpacing();
    }

    // 在字符之间插入不换行空格，并按间距缩放其宽度
    public final void applySpacing() {
        if (this.text == null) return;

        StringBuilder builder = new StringBuilder();
        for (int n = 0;n<this.text.length();n++){
            builder.append(this.text.charAt(n));
            // No space is added after the last character, so text of length n becomes 2n − 1
            // characters.
            if (n+1 < this.text.length()) builder.append("\u00A0");
        }
        SpannableString spannableString =  new SpannableString(builder.toString());

        if (builder.toString().length() > 1){
            // The inserted spaces sit at odd indices 1, 3, 5 and so on. Each is scaled by (spacing
            // + 1) / 10, so spacing 0 gives 0.1 of a normal space width and spacing 9 gives a full
            // width.
            for (int n1 = 1;n1<builder.toString().length();n1+=2){
                spannableString.setSpan(new ScaleXSpan((spacing + 1) / 10),n1,n1+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Calling super.setText avoids re-entering the override, which would store the padded
        // string as the raw text.
        super.setText(spannableString,BufferType.SPANNABLE);
    }
}
