/*
 * Labelled text field with optional left and right icons, a balance row and a commission line. It
 * is configured from the xTextViewIcon attributes during construction and adjusted afterwards
 * through setters. The constructor binds the inflated child views, treats any attribute string
 * equal to the hint_text resource as not set, and installs click handlers only on icons that were
 * given. Body, input and right-icon clicks are routed through tagged XTextViewIconClickListener
 * instances once setOnBodyClickListener is called. The body background can be reset to a fixed
 * drawable or run as a timed transition.
 */
package am.ardshin.mobile.modern.ui.view;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.Validator;
import am.ardshin.mobile.modern.util.XTimer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AttributeReader;
import unnamed.BodyClickListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RightIconListener;
import unnamed.SharedAction;
import unnamed.SharedClickListener;
import unnamed.StyleableIds;
import unnamed.TextClickListener;
import unnamed.XTextViewIconClickListener;

public final class XTextViewIcon extends LinearLayout {
    public static final int DEFAULT_INT = 0;
    public final TextView inputView;
    public final TextView hintView;
    public final ImageView rightIcon;
    public final LinearLayout balanceLayout;
    public final TextView commissionView;
    public final TextView balanceView;
    public final LinearLayout bodyView;
    public RightIconListener rightIconListener;
    public BodyClickListener bodyClickListener;

    public XTextViewIcon(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        new Validator();
        // Attached to this view, so the lookups below search the inflated children; the left icon
        // is kept only as a local.
        LayoutInflater.from(context).inflate(R.layout.x_text_view_icon, this, true);
        this.inputView = (TextView) findViewById(R.id.input_text);
        this.hintView = (TextView) findViewById(R.id.hint_text);
        this.rightIcon = (ImageView) findViewById(R.id.right_icon);
        ImageView leftIcon = (ImageView) findViewById(R.id.left_icon);
        this.balanceLayout = (LinearLayout) findViewById(R.id.balance_layout);
        this.commissionView = (TextView) findViewById(R.id.commission_text);
        this.balanceView = (TextView) findViewById(R.id.balance_text);
        this.bodyView = (LinearLayout) findViewById(R.id.home_item_text);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.xTextViewIcon);
        String textHint = AttributeReader.readString(array, 1, R.string.hint_text, getResources());
        // A result equal to the hint_text string means the attribute was absent, so the label is
        // left as the layout set it.
        boolean empty = Intrinsics.areEqual(context.getString(R.string.hint_text), textHint);
        if (!empty) {
            this.hintView.setText(textHint);
            ExtensionsKt.makeVisible(this.hintView);
            // The label text also becomes the input hint, until a placeholder from attribute 8
            // replaces it below.
            this.inputView.setHint(textHint);
            this.inputView.setHintTextColor(context.getColor(R.color.tab_blue_front));
        }
        String placeHolderText = AttributeReader.readString(array, 8, R.string.hint_text, getResources());
        // Lines and max lines take the same value, which fixes the height. For example, 3 gives a
        // three-line box, while the default 1 also turns on single-line mode.
        int fieldMaxLines = array.getInteger(9, 1);
        if (fieldMaxLines == 1) {
            this.inputView.setSingleLine();
        }
        this.inputView.setLines(fieldMaxLines);
        this.inputView.setMaxLines(fieldMaxLines);
        boolean empty2 = Intrinsics.areEqual(context.getString(R.string.hint_text), placeHolderText);
        if (!empty2) {
            this.inputView.setHint(placeHolderText);
        }
        // With the balance row shown, the commission line gets the balance text formatted with
        // 0.00. The separate balance view stays hidden until setBalance shows it.
        boolean showBalance = array.getBoolean(10, false);
        if (showBalance) {
            ExtensionsKt.makeVisible(this.balanceLayout);
            this.commissionView.setText(context.getString(R.string.balance, "0.00"));
            ExtensionsKt.makeGone(this.balanceView);
        }
        // Because this runs after the balance block, attribute 10 true with this false hides the
        // commission text that was just written.
        boolean showCommission = array.getBoolean(11, false);
        if (showCommission) {
            ExtensionsKt.makeVisible(this.commissionView);
        } else {
            ExtensionsKt.makeGone(this.commissionView);
        }
        // The right icon gets click tag 3 here; a later setOnBodyClickListener call may replace it
        // with tag 2.
        int rightIconId = array.getResourceId(5, -1);
        if (rightIconId != -1) {
            ExtensionsKt.makeVisible(this.rightIcon);
            this.rightIcon.setImageResource(rightIconId);
            this.rightIcon.setOnClickListener(new XTextViewIconClickListener(this, 3));
        }
        int leftIconId = array.getResourceId(3, -1);
        if (leftIconId != -1) {
            ExtensionsKt.makeVisible(leftIcon);
            leftIcon.setImageDrawable(context.getDrawable(leftIconId));
            leftIcon.setOnClickListener(new SharedClickListener(this, 7));
        }
        // Any exception from reading or setting index 6 is dropped, leaving the input empty.
        try {
            this.inputView.setText(array.getString(6));
        } catch (Exception e) {
        }
        array.recycle();
    }

    public static void restoreBackground(XTextViewIcon icon) {
        // Delegates to resetBodyBackground, which always installs the same fixed drawable in place
        // of whatever background the body had.
        resetBodyBackground(icon);
    }

    // Runs the body's background transition, then schedules a follow-up action.
    private static final void animateErrorBackground(XTextViewIcon icon) {
        // The cast throws ClassCastException unless the body background is a TransitionDrawable at
        // call time.
        Drawable background = icon.bodyView.getBackground();
        ((TransitionDrawable) background).startTransition(1500);
        // The delay matches the 1500 ms transition, so the action tagged 26 runs as the transition
        // finishes.
        new XTimer().run(1500L, new SharedAction(icon, 26));
    }

    private static final void resetBodyBackground(XTextViewIcon icon) {
        icon.bodyView.setBackgroundResource(R.drawable.body_view_10d);
    }

    /**
     * Unlike the constructor, this always makes the label visible, even for an empty string.
     */
    public final void setHintText(String value) {
        this.hintView.setText(value);
        ExtensionsKt.makeVisible(this.hintView);
    }

    public final void setHintText(int resId) {
        String hintText = getContext().getString(resId);
        setHintText(hintText);
    }

    /**
     * Sets the input's hint rather than its text; setPlaceHolder does the same.
     */
    public final void setInitialText(String value) {
        this.inputView.setHint(value);
    }

    public final void setInitialText(int resId) {
        String hintText = getContext().getString(resId);
        setInitialText(hintText);
    }

    public final void setText(String value) {
        if (value == null) {
            this.inputView.setText("");
        } else {
            this.inputView.setText(value);
        }
    }

    /**
     * Returns null only if the view reports null text; an empty field gives "".
     */
    public final String getText() {
        CharSequence text = this.inputView.getText();
        if (text != null) {
            return text.toString();
        }
        return null;
    }

    /** Shows the text in the colour of an entered value. */
    public final void applyValueStyle() {
        this.inputView.setTextColor(getContext().getColor(R.color.entered_text));
    }

    public final void setCommission(String value) {
        this.commissionView.setText(value);
        ExtensionsKt.makeVisible(this.commissionView);
    }

    public final void setBalance(String value) {
        this.balanceView.setText(value);
        ExtensionsKt.makeVisible(this.balanceView);
    }

    /**
     * Both focus flags follow the enabled state, so a disabled field cannot take focus by touch
     * either.
     */
    public final void setFieldEnabled(boolean enability) {
        this.inputView.setEnabled(enability);
        this.inputView.setFocusable(enability);
        this.inputView.setFocusableInTouchMode(enability);
    }

    public final void alignBalanceLeft() {
        // setPadding takes pixels, so the top offset of 8 is not scaled for screen density.
        this.balanceView.setGravity(Gravity.START);
        this.balanceView.setPadding(0, 8, 0, 0);
    }

    public final void setOnRightIconListener(RightIconListener listener) {
        this.rightIconListener = listener;
    }

    /**
     * Call order matters. The right icon is rewired to tag 2 only when no RightIconListener is
     * stored yet, so setting that listener first keeps the icon's constructor handler.
     */
    public final void setOnBodyClickListener(BodyClickListener listener) {
        this.bodyClickListener = listener;
        this.bodyView.setOnClickListener(new XTextViewIconClickListener(this, 0));
        this.inputView.setOnClickListener(new XTextViewIconClickListener(this, 1));
        if (this.rightIconListener == null) {
            this.rightIcon.setOnClickListener(new XTextViewIconClickListener(this, 2));
        }
    }

    /**
     * Each call adds another watcher without removing earlier ones, so repeated calls stack their
     * effects on every edit.
     */
    public final void setMask(TextWatcher textWatcher) {
        this.inputView.addTextChangedListener(textWatcher);
    }

    public final void setPlaceHolder(String placeHolder) {
        this.inputView.setHint(placeHolder);
    }

    public final void setClickListener(TextClickListener listener) {
        // The listener is not stored or attached.
    }
}
