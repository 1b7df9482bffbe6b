/*
 * Each constructor lets AppCompatEditText apply its attributes, then swaps in the shared app font,
 * bold or regular to match the current typeface.
 */
package com.mirofen.comex.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText in the app font (see CustomFontTextView).
 */
public class CustomFontEditText extends AppCompatEditText {

    public CustomFontEditText(Context context) {
        super(context);
        setTypeface(CustomFontTextView.getFont(context, getTypeface()));
    }

    public CustomFontEditText(Context context, AttributeSet attrs) {
        // getTypeface() is read only after super has run, so a bold textStyle from the layout is
        // kept.
        super(context, attrs);
        setTypeface(CustomFontTextView.getFont(context, getTypeface()));
    }

    public CustomFontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(CustomFontTextView.getFont(context, getTypeface()));
    }
}
