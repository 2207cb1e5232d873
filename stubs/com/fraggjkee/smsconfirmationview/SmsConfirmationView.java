// Stand-in for the com.fraggjkee smsconfirmationview library (not served): a working code-entry view (digits only, fixed length).
package com.fraggjkee.smsconfirmationview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

/**
 * An EditText that accepts only digits up to the style's length a, reports each text change to the
 * listener with a completeness flag, and re-applies its filters and colour through applyStyle.
 */
public class SmsConfirmationView extends EditText {

    public interface OnChangeListener {
        /** code: the digits entered so far; isComplete: all of the code's digits are there. */
        void onCodeChange(String code, boolean isComplete);
    }

    /** The view's look: a = the code's length in digits. */
    public static final class Style {
        public int a = 4;
        public int defaultColor = Color.BLACK;
        public int errorColor = Color.RED;
    }

    public static int t;

    private final Style style = new Style();
    private OnChangeListener onChangeListener;

    public SmsConfirmationView(Context context) {
        this(context, null);
    }

    public SmsConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.5f);
        setSingleLine(true);
        applyStyle();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onChangeListener != null) {
                    String code = s.toString();
                    onChangeListener.onCodeChange(code, code.length() == style.a);
                }
            }
        });
    }

    public Style getStyle$library_release() {
        return style;
    }

    /** Re-applies the style: the length limit and the text colour. */
    public void applyStyle() {
        setFilters(new InputFilter[] {(source, start, end, dest, dstart, dend) -> {
            StringBuilder digits = new StringBuilder();
            for (int i = start; i < end; i++) {
                if (Character.isDigit(source.charAt(i))) {
                    digits.append(source.charAt(i));
                }
            }
            return digits.length() == end - start ? null : digits;
        }, new InputFilter.LengthFilter(style.a)});
        CharSequence text = getText();
        if (text != null && text.length() > style.a) {
            setText(text.subSequence(0, style.a));
        }
        setTextColor(style.defaultColor);
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    public String getEnteredCode() {
        return getText() == null ? "" : getText().toString();
    }

    public void setEnteredCode(String code) {
        setText(code);
        setSelection(getText().length());
    }
}
