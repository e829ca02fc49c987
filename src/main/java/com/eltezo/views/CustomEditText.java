package com.eltezo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.EditText;

import com.eltezo.R;

/**
 * EditText that fixes its hint colour on construction; the custom font is applied only when init
 * is called separately, as the constructor never calls it.
 */
public class CustomEditText extends EditText {

    /**
     * Instantiates a new edit text.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        setHintTextColor(ContextCompat.getColor(context,R.color.edittextColor));
    }

    /**
     * Reads the custom font attribute and applies it as the typeface.
     * @param context The  context.
     * @param attrs attrs .
     */
    public void init(Context context, AttributeSet attrs) {
        String customFont = null;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.customfont);
        final int N = a.getIndexCount();
        // Loops over only the attributes actually set in XML, so customFont stays null if the font
        // attribute is absent.
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                // index of the font attribute in the customfont styleable
                case 1:
                    customFont = a.getString(attr);
                    break;
            }
        }
        // Recycled before the font is loaded, because customFont already holds its own copy of the
        // string.
        a.recycle();
        // Skipped in the layout editor, where asset fonts cannot be loaded.
        if (!isInEditMode()) {
            try {
                // Set Font
                setTypeface(Typeface.
                        createFromAsset(getContext().getAssets(), customFont));
            } catch (Exception e) {
            }
        }
    }
}
