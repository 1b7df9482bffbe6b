package com.mirofen.comex.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * TextView in the app font, loaded from assets: fonts/OpenSans-Regular.ttf, or
 * fonts/OpenSans-Bold.ttf when the text style is bold.
 */
public class CustomFontTextView extends AppCompatTextView {

    private static final Map<String, Typeface> FONTS = new HashMap<>();

    public CustomFontTextView(Context context) {
        super(context);
        setTypeface(getFont(context, getTypeface()));
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getFont(context, getTypeface()));
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getFont(context, getTypeface()));
    }

    /**
     * The app font for the style of the given typeface (null counts as normal). Fonts are read from
     * the assets once and then shared.
     */
    static Typeface getFont(Context context, Typeface current) {
        String path = current != null && current.isBold()
                ? "fonts/OpenSans-Bold.ttf" : "fonts/OpenSans-Regular.ttf";
        synchronized (FONTS) {
            Typeface font = FONTS.get(path);
            if (font == null) {
                font = Typeface.createFromAsset(context.getApplicationContext().getAssets(), path);
                FONTS.put(path, font);
            }
            return font;
        }
    }
}
