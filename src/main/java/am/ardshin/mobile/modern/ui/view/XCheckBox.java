/*
 * A checkbox with a text line, inflated from one of two layouts, that reports its validity through
 * InputValidator and accepts a ChangeListener through ChangeNotifier. The constructor reads
 * attributes twice: first to choose the layout before any child exists, then to set the text and
 * visibility after inflation. Checked-state changes go to a CheckedChangeListener built with this
 * view and a code, and each setText call installs a new one in place of the previous.
 */
package am.ardshin.mobile.modern.ui.view;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.Validator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ChangeListener;
import unnamed.ChangeNotifier;
import unnamed.CheckedChangeListener;
import unnamed.InputValidator;
import unnamed.StyleableIds;

public final class XCheckBox extends LinearLayout implements InputValidator, ChangeNotifier {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Created before inflation and marked checked in the constructor; isValid reads it.
     */
    public final Validator validator;
    public final CheckBox checkBox;
    public final TextView textView;

    public ChangeListener changeListener;

    public XCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        validator = new Validator();

        // Obtain attributes by initialization
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XCheckBox);
        // Index 2 selects the alternative layout; the array is recycled at once because the
        // children must exist before the remaining attributes can be applied.
        boolean isAlternative = typedArray.getBoolean(2, false);
        typedArray.recycle();

        // Inflate the default or the alternative layout
        int layoutId = isAlternative ? R.layout.alternative_checkbox_layout : R.layout.default_checkbox_layout;
        LayoutInflater.from(context).inflate(layoutId, this, true);

        View checkBox = findViewById(R.id.xCheckBox);
        this.checkBox = (CheckBox) checkBox;

        View textView = findViewById(R.id.xTextView);
        this.textView = (TextView) textView;

        // Set accepted as default
        validator.setChecked(true);

        // Obtain the checkbox custom style from DTM
        DTM designSettingsManager = DTM.INSTANCE;
        CheckBox x = this.checkBox;
        // The tint is the state list that DTM returns for the name "checkbox_state_list", not a
        // color from the theme.
        ColorStateList colorStateList = designSettingsManager.getColorStateList(context, "checkbox_state_list");
        x.setButtonTintList(colorStateList);

        // Obtain attributes initialization
        TypedArray typedArray1 = context.obtainStyledAttributes(attrs, R.styleable.XCheckBox);
        // Comparing with the fallback id detects an absent text attribute; only real text makes
        // the label clickable with link handling, so links in it respond to taps.
        int textRes = typedArray1.getResourceId(1, R.string.empty_string);

        // Set checkbox text
        if (R.string.empty_string != textRes) {
            this.textView.setClickable(true);
            this.textView.setMovementMethod(LinkMovementMethod.getInstance());
            this.textView.setText(textRes);
        }

        // Index 0 hides only the box, and the text line stays visible.
        boolean isGone = typedArray1.getBoolean(0, false);
        if (isGone) {
            ExtensionsKt.makeGone(this.checkBox);
        }

        this.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        typedArray1.recycle();
    }

    public final void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    /**
     * Sets the text of the text view based on the given parameter.
     *
     * @param text String to display within the text view
     */
    public final void setText(String text) {
        // Set text if it exists
        if (!text.equals("")) {
            // An empty string leaves the previous text in place; other text is parsed as HTML in
            // legacy mode, so tags such as links become spans that LinkMovementMethod can
            // activate.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            Spanned spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
            this.textView.setText(spanned);
            this.textView.setClickable(true);
        } // Other way consider it empty

        // The listener is replaced even when the text is empty; this overload uses code 1, the
        // Spanned overload code 0 and the constructor code 2.
        CheckedChangeListener listener = new CheckedChangeListener(this, 1);
        checkBox.setOnCheckedChangeListener(listener);
    }

    /**
     * Sets the text of the text view based on the given parameter.
     *
     * @param text Text to display within the text view
     */
    public final void setText(Spanned text) {
        // Set text if it exists
        if (!TextUtils.isEmpty(text)) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(text);
            textView.setClickable(true);
        } // Other way consider it empty

        CheckedChangeListener listener = new CheckedChangeListener(this, 0);
        checkBox.setOnCheckedChangeListener(listener);
    }

    @Override
    public final boolean isValid() {
        // Returns true when the validator's value is null, and otherwise only when the box is
        // checked.
        Validator validator = this.validator;
        Boolean checked = validator.getChecked();
        return checked == null || checkBox.isChecked();
    }

    @Override
    public void setChangeListener(ChangeListener listener) {
        // The listener is only stored; nothing in this class calls it.
        this.changeListener = listener;
    }
}
