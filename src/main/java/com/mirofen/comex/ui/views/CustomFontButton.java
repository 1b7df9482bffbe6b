/*
 * Each constructor lets AppCompatButton apply its attributes, then swaps in the shared app font,
 * picked by whether the current typeface is bold.
 */
package com.mirofen.comex.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button in the app font (see CustomFontTextView).
 */
public class CustomFontButton extends AppCompatButton {

    public CustomFontButton(Context context) {
        super(context);
        setTypeface(CustomFontTextView.getFont(context, getTypeface()));
    }

    public CustomFontButton(Context context, AttributeSet attrs) {
        // Because getTypeface() is read after super has run, a bold style set in XML selects the
        // bold font.
        super(context, attrs);
        setTypeface(CustomFontTextView.getFont(context, getTypeface()));
    }

    public CustomFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(CustomFontTextView.getFont(context, getTypeface()));
    }
}
