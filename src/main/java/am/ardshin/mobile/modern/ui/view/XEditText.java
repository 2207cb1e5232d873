/*
 * Builds a composite text field that inflates its own layout, wraps an AppCompatEditText and
 * configures it once from styled XML attributes: hint label, icons, commission and balance lines,
 * line count, initial text, input type, masks, length filter and enabled state. After
 * construction, callers change it through setters for the inner EditText's filters, hints,
 * watchers and listeners. They read it back through getText and isValid, which checks for empty
 * text and the Validator's minimum length. Error display is a timed chain: setError shows the
 * active invalid border, inputTimer calls fadeErrorBackground after 5000 ms, and errorTimer then
 * sets the inactive border 1500 ms later. Both timers are shared fields that setError,
 * cancelTimers and onDetachedFromWindow cancel.
 */
package am.ardshin.mobile.modern.ui.view;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.Validator;
import am.ardshin.mobile.modern.util.XTimer;
import am.ardshin.mobile.modern.util.mask.CardMask;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Timer;

import kotlin.Unit;

import unnamed.AmountTextWatcher;
import unnamed.AttributeReader;
import unnamed.CapitalFilter;
import unnamed.ChangeListener;
import unnamed.ChangeNotifier;
import unnamed.CompletionListener;
import unnamed.DoneActionHandler;
import unnamed.IndexedClickListener;
import unnamed.InputValidator;
import unnamed.OnActionDoneListener;
import unnamed.OnRightIconListener;
import unnamed.OnTopHintIconListener;
import unnamed.StyleableIds;
import unnamed.XEditTextClickListener;
import unnamed.XEditTextWatcher;

/**
 * Implements InputValidator through isValid and ChangeNotifier through setChangeListener; every
 * child view is looked up once in the constructor and exposed as a final public field.
 */
public final class XEditText extends LinearLayout implements InputValidator, ChangeNotifier {
    public static final int DEFAULT_FLAGS = 0;

    public final AppCompatEditText editText;
    public final TextView hintLabel;
    public final LinearLayout hintContainer;
    public final ImageView rightIcon;
    public final LinearLayout commissionContainer;
    public final TextView commissionText;
    public final TextView balanceText;
    public final RelativeLayout errorContainer;
    public final TextView errorText;
    public final LinearLayout footerContainer;
    /**
     * Holds the optional minimum length set by setMinLength; isValid treats a null minimum as no
     * length rule.
     */
    public final Validator validator = new Validator();

    public boolean isActive;
    /**
     * Starts empty and is replaced by the placeholder attribute or by setInitialText, so it
     * mirrors the hint given to the EditText.
     */
    public String initialText = "";
    public OnRightIconListener rightIconListener;
    public OnTopHintIconListener topHintIconListener;

    /**
     * Delays the fade of the active error border; it is replaced on each setError(true) call and
     * set to null on detach.
     */
    public XTimer inputTimer;
    /**
     * Created by fadeErrorBackground to set the inactive border after the fade; setError and
     * cancelTimers cancel it as well.
     */
    public XTimer errorTimer;
    public Integer cachedValue;
    // 0 while the password is hidden, 1 while it is shown
    public int passwordState;
    public ChangeListener changeListener;
    public OnActionDoneListener actionDoneListener;
    public CompletionListener backSpaceListener;
    /**
     * One CapitalFilter instance shared by the constructor, setMaxLength and the digitalphabet
     * case, so every filter array built here holds the same object.
     */
    public final CapitalFilter charFilter = new CapitalFilter(14);

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_xedittext, this, true);
        View editTextView = findViewById(R.id.etEdidittext);
        this.editText = (AppCompatEditText) editTextView;
        View hintLabelView = findViewById(R.id.tvHint);
        this.hintLabel = (TextView) hintLabelView;
        View hintContainerView = findViewById(R.id.llHintContainer);
        this.hintContainer = (LinearLayout) hintContainerView;
        View startIconView = findViewById(R.id.ivLeft);
        final ImageView startIcon = (ImageView) startIconView;
        View rightIconView = findViewById(R.id.ivRight);
        this.rightIcon = (ImageView) rightIconView;
        View endIconView = findViewById(R.id.end_icon);
        final ImageView endIcon = (ImageView) endIconView;
        View commissionContainerView = findViewById(R.id.llCommissionContainer);
        this.commissionContainer = (LinearLayout) commissionContainerView;
        View commissionTextView = findViewById(R.id.tvCommission);
        this.commissionText = (TextView) commissionTextView;
        View balanceTextView = findViewById(R.id.tvBalance);
        this.balanceText = (TextView) balanceTextView;
        View errorContainerView = findViewById(R.id.rvMsgContainer);
        this.errorContainer = (RelativeLayout) errorContainerView;
        View errorTextView = findViewById(R.id.tvMsg);
        this.errorText = (TextView) errorTextView;
        View footerContainerView = findViewById(R.id.llFooterContainer);
        this.footerContainer = (LinearLayout) footerContainerView;

        // Attributes are read by index from StyleableIds.attrGroup5; the array is recycled only at
        // the end of the constructor, after the last read.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.attrGroup5, 0, 0);

        // The start icon is tinted with the theme colour "primary" from DTM even when it stays
        // hidden.
        startIcon.setImageTintList(ColorStateList.valueOf(DTM.INSTANCE.getColor(context, "primary")));

        String placeHolderText = AttributeReader.getStringOrDefault(
                attributes,
                1,
                R.string.empty,
                attributes.getResources()
        );

        // A placeholder is applied only if it differs from the R.string.empty resource; it then
        // becomes the initial text, the top label and the EditText hint, and the hint container is
        // shown.
        if (!context.getString(R.string.empty).equals(placeHolderText)) {
            initialText = placeHolderText;
            hintLabel.setText(placeHolderText);
            ExtensionsKt.makeVisible(hintContainer);
            editText.setHint(placeHolderText);
            editText.setHintTextColor(context.getColor(R.color.transparent55black));
        }

        String hintText = AttributeReader.getStringOrDefault(
                attributes,
                8,
                R.string.empty,
                attributes.getResources()
        );

        // This hint attribute overrides only the EditText hint set above; the top label keeps the
        // placeholder.
        if (!context.getString(R.string.empty).equals(hintText)) {
            editText.setHint(hintText);
        }

        // Flag 11 shows the start icon and makes the whole hint row clickable through
        // XEditTextClickListener with index 0.
        if (attributes.getBoolean(11, false)) {
            ExtensionsKt.makeVisible(startIcon);
            hintContainer.setOnClickListener(new XEditTextClickListener(this, 0));
        }

        // The commission flag shows the container with a zero amount formatted into
        // R.string.commission and hides the balance line; setBalance can show the balance again
        // later.
        if (attributes.getBoolean(10, false)) {
            ExtensionsKt.makeVisible(commissionContainer);
            commissionText.setText(context.getString(R.string.commission, "0.00"));
            ExtensionsKt.makeGone(balanceText);
        }

        // Index 8 is also read here as a boolean, and it decides whether the commission text is
        // visible separately from its container.
        if (attributes.getBoolean(8, false)) {
            ExtensionsKt.makeVisible(commissionText);
        } else {
            ExtensionsKt.makeGone(commissionText);
        }

        // -1 marks a missing resource; the right icon gets click index 1 here, while setRightIcon
        // later installs index 2.
        int rightIconResource = attributes.getResourceId(5, -1);
        if (rightIconResource != -1) {
            ExtensionsKt.makeVisible(rightIcon);
            rightIcon.setImageDrawable(context.getDrawable(rightIconResource));
            rightIcon.setOnClickListener(new XEditTextClickListener(this, 1));
        }

        int endIconResource = attributes.getResourceId(3, -1);
        if (endIconResource != -1) {
            ExtensionsKt.makeVisible(endIcon);
            endIcon.setImageDrawable(context.getDrawable(endIconResource));
            endIcon.setOnClickListener(new IndexedClickListener(this, 2));
        }

        // Setting both lines and max lines to the same value, default 1, fixes the field's height
        // at that many lines.
        int lines = attributes.getInteger(9, 1);
        editText.setLines(lines);
        editText.setMaxLines(lines);

        // The text attribute is applied before any TextWatcher is added, so neither the masks nor
        // XEditTextWatcher see this initial text; a failure is logged and construction goes on.
        try {
            editText.setText(attributes.getString(6));
        } catch (Exception e) {
            Log.e("XEditText", String.valueOf(e.getMessage()), e);
        }

        // A missing input type keeps the EditText's default; a string that matches no case changes
        // nothing in the switch.
        String inputType = attributes.getString(2);
        if (inputType != null) {
            switch (inputType) {
                case "text": {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                }
                case "number":
                case "account": {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                }
                case "card": {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // CardMask is attached only for card input; setMask can add more watchers
                    // later.
                    editText.addTextChangedListener(new CardMask(true));
                    break;
                }
                case "password": {
                    editText.setInputType(
                            InputType.TYPE_CLASS_TEXT |
                                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    break;
                }
                case "passwordVisible": {
                    editText.setInputType(
                            InputType.TYPE_CLASS_TEXT |
                                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    break;
                }
                // The field stays clickable but can't be edited or focused; the enabled state is
                // set again from attribute 0 at the end of the constructor.
                case "none": {
                    editText.setEnabled(false);
                    editText.setFocusable(false);
                    editText.setClickable(true);
                    break;
                }
                case "numberDecimal":
                case "amount": {
                    editText.setInputType(
                            InputType.TYPE_CLASS_NUMBER |
                                    InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    break;
                }
                case "digitalphabet": {
                    editText.setFilters(new InputFilter[]{
                            new CapitalFilter(15),
                            charFilter
                    });
                    break;
                }
            }

            // The amount watcher is registered before the general XEditTextWatcher, so it is
            // called first on each change.
            if (inputType.equals("amount")) {
                editText.addTextChangedListener(new AmountTextWatcher(this, 2));
            }
        }

        // Added for every input type, after any mask or amount watcher.
        editText.addTextChangedListener(new XEditTextWatcher(this));

        // The default of 999 applies when no max length is given. setFilters replaces the whole
        // array, so filters set in the switch are not kept, and the result is always this length
        // filter plus charFilter.
        int maxLength = attributes.getInt(4, 999);
        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength),
                charFilter
        });

        // Attribute 0 decides the final enabled state, default true, even after the none case
        // disabled the field.
        editText.setEnabled(attributes.getBoolean(0, true));
        attributes.recycle();
        defaultInputType = editText.getInputType();
    }

    /** The input type the field was created with (from its XML attributes). */
    private int defaultInputType;

    /** Gives the field back the input type it was created with, after a screen changed it. */
    public final void resetInputType() {
        editText.setInputType(defaultInputType);
    }

    /** Places the cursor after the last character. */
    public final void moveCursorToEnd() {
        editText.setSelection(editText.length());
    }

    // Fades the error border out and resets it once the transition is over.
    public static void fadeErrorBackground(XEditText xEditText) {

        // Only a TransitionDrawable background can fade; any other background skips the animation
        // and still gets the delayed reset.
        Drawable drawable = xEditText.errorContainer.getBackground();
        TransitionDrawable fadeDrawable = drawable instanceof TransitionDrawable ? (TransitionDrawable) drawable : null;

        if (fadeDrawable != null) {
            fadeDrawable.startTransition(1500);
        }

        // The 1500 ms delay equals the transition length, so the border resource is swapped when
        // the fade ends.
        xEditText.errorTimer = new XTimer();
        xEditText.errorTimer.run(1500, () -> {
            xEditText.errorContainer.setBackgroundResource(R.drawable.layout_border_invalid_inactive);
        });
    }

    /**
     * Sets the inactive invalid border at once, without touching either timer.
     */
    public static void resetErrorBackground(XEditText xEditText) {
        xEditText.errorContainer.setBackgroundResource(R.drawable.layout_border_invalid_inactive);
    }

    /**
     * Switches between hidden and shown password text and updates the right icon from DTM; a
     * passwordState other than 0 or 1 leaves everything unchanged.
     */
    public final void togglePasswordVisibility() {
        if (passwordState == 0) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            rightIcon.setImageResource(
                    DTM.INSTANCE.getDrawableResource(getContext(), "eye_icon")
            );
            // Puts the cursor back at the end of the text after the input type is replaced.
            editText.setSelection(editText.length());
            passwordState = 1;
        } else if (passwordState == 1) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            rightIcon.setImageResource(
                    DTM.INSTANCE.getDrawableResource(getContext(), "eye_icon_closed")
            );
            editText.setSelection(editText.length());
            passwordState = 0;
        }
    }

    @Override
    public final boolean isValid() {
        boolean isValid;

        if (validator.getMinLength() != null) {
            CharSequence text = editText.getText();
            if (text != null && text.length() > 0) {
                boolean meetsMinLength = String.valueOf(editText.getText()).length() >= validator.getMinLength();
                isValid = meetsMinLength;
            } else {
                isValid = false;
            }
        } else {
            isValid = true;
        }

        CharSequence text2 = editText.getText();
        boolean isEmpty = text2 != null && text2.length() == 0;

        if (isEmpty) {
            isValid = false;
        }

        return isValid;
    }

    /**
     * Clears and hides only the commission text; the container stays visible.
     */
    public final void clearCommission() {
        commissionText.setText("");
        ExtensionsKt.makeGone(commissionText);
    }

    /**
     * Stops pending timers but keeps their references, unlike onDetachedFromWindow, and forces the
     * inactive border in case a fade was cut short.
     */
    public final void cancelTimers() {
        XTimer textTimer = this.inputTimer;
        if (textTimer != null) {
            Timer timer = textTimer.getTimer();
            if (timer != null) {
                timer.cancel();
            }
        }

        XTimer errorTimer = this.errorTimer;
        if (errorTimer != null) {
            Timer timer = errorTimer.getTimer();
            if (timer != null) {
                timer.cancel();
            }
        }

        errorContainer.setBackgroundResource(R.drawable.layout_border_invalid_inactive);
    }

    /**
     * Sets plain text input without suggestions only when the current type differs, which
     * replaces any password or number type set earlier.
     */
    public final void disableSuggestions() {
        int noSuggestionsType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        if (editText.getInputType() != noSuggestionsType) {
            editText.setInputType(noSuggestionsType);
        }
    }

    /** Empties the field. */
    public final void clearText() {
        editText.setText("");
    }

    @NonNull
    public final AppCompatEditText getEditText() {
        return editText;
    }

    @NonNull
    public final InputFilter[] getFilters() {
        // Returns the EditText's filter array as it stands.
        return editText.getFilters();
    }

    @Nullable
    public final String getText() {
        Editable text = editText.getText();
        // Null only when the EditText reports no Editable.
        return text != null ? text.toString() : null;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancels both timers and drops their references so no delayed callback changes the border
        // after detach; setError and fadeErrorBackground create new ones.
        super.onDetachedFromWindow();

        XTimer textTimer = this.inputTimer;
        if (textTimer != null) {
            Timer timer = textTimer.getTimer();
            if (timer != null) {
                timer.cancel();
            }
        }
        this.inputTimer = null;

        XTimer errorTimer = this.errorTimer;
        if (errorTimer != null) {
            Timer timer = errorTimer.getTimer();
            if (timer != null) {
                timer.cancel();
            }
        }
        this.errorTimer = null;
    }

    public final void setBalance(@NonNull String balance) {
        balanceText.setText(balance);
        ExtensionsKt.makeVisible(balanceText);
    }

    @Override
    public void setChangeListener(@Nullable ChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * Shows both the container and the text, undoing clearCommission and any hiding done in the
     * constructor.
     */
    public final void setCommission(@NonNull String commission) {
        commissionText.setText(commission);
        ExtensionsKt.makeVisible(commissionContainer);
        ExtensionsKt.makeVisible(commissionText);
    }

    /**
     * Both timers are cancelled first so an earlier error cycle can't reset the border
     * mid-display. With true, the active border stays for 5000 ms, then fadeErrorBackground fades
     * it over 1500 ms and sets the inactive border, about 6500 ms in all. With false, a fixed
     * drawable resource id replaces the border at once.
     */
    public final void setError(boolean hasError) {
        XTimer textTimer = this.inputTimer;
        if (textTimer != null) {
            Timer timer = textTimer.getTimer();
            if (timer != null) {
                timer.cancel();
            }
        }

        XTimer errorTimer = this.errorTimer;
        if (errorTimer != null) {
            Timer timer = errorTimer.getTimer();
            if (timer != null) {
                timer.cancel();
            }
        }

        if (hasError) {
            errorContainer.setBackgroundResource(R.drawable.layout_border_invalid_active);
            inputTimer = new XTimer();
            inputTimer.run(5000, () -> {
                fadeErrorBackground(this);
            });
        } else {
            errorContainer.setBackgroundResource(R.drawable.error_container_10e);
        }
    }

    /**
     * Focusability changes with the enabled state, so a disabled field can't take focus by touch
     * or keyboard.
     */
    public final void setFieldEnabled(boolean isEnabled) {
        editText.setEnabled(isEnabled);
        editText.setFocusable(isEnabled);
        editText.setFocusableInTouchMode(isEnabled);
    }

    /**
     * Replaces every filter, including the length limit and charFilter; an empty list leaves the
     * field unfiltered.
     */
    public final void setFilters(@NonNull ArrayList<InputFilter> filters) {
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }

    /**
     * Resolves the string resource and passes it to the String overload, which sets the top label.
     */
    public final void setHintText(int hint) {
        setHintText(getContext().getString(hint));
    }

    /**
     * Ends in the String overload, which sets initialText and the EditText hint but not the top
     * label.
     */
    public final void setInitialText(int hint) {
        initialText = getContext().getString(hint);
        setInitialText(getContext().getString(hint));
    }

    /**
     * Adds a watcher without removing earlier ones, so calling it twice stacks masks.
     */
    public final void setMask(@NonNull TextWatcher mask) {
        editText.addTextChangedListener(mask);
    }

    /**
     * Rebuilds the filter array with only a length limit and charFilter, dropping filters set by
     * setFilters or the digitalphabet case.
     */
    public final void setMaxLength(int maxLength) {
        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength),
                charFilter
        });
    }

    /**
     * Only isValid reads this value; no filter enforces it while the user types.
     */
    public final void setMinLength(int minLength) {
        validator.setMinLength(minLength);
    }

    public final void setOnActionDoneListener(@NonNull OnActionDoneListener listener) {
        actionDoneListener = listener;
        // Installs a new DoneActionHandler on the EditText on every call; the listener itself
        // is only stored in the field.
        editText.setOnEditorActionListener(new DoneActionHandler(this, 0));
    }

    public final void setOnBackSpaceListener(@NonNull CompletionListener listener) {
        backSpaceListener = listener;
    }

    public final void setOnRightIconListener(@NonNull OnRightIconListener listener) {
        rightIconListener = listener;
    }

    public final void setRightIcon(@DrawableRes int icon) {
        rightIcon.setImageResource(icon);
        ExtensionsKt.makeVisible(rightIcon);
        // Uses click index 2, not the index 1 that the constructor gives the right icon.
        rightIcon.setOnClickListener(new XEditTextClickListener(this, 2));
    }

    /**
     * Null becomes empty text, which isValid then reports as invalid; registered watchers see this
     * change.
     */
    public final void setText(@Nullable String value) {
        if (value == null) {
            editText.setText("");
        } else {
            editText.setText(value);
        }
    }

    public final void setTopHintIconListener(@NonNull OnTopHintIconListener listener) {
        topHintIconListener = listener;
    }

    /**
     * Sets the top label and shows its container; the EditText hint is left unchanged.
     */
    public final void setHintText(String hint) {
        hintLabel.setText(hint);
        ExtensionsKt.makeVisible(hintContainer);
    }

    /**
     * Leaves the top label alone; setHintText is the method that changes the label.
     */
    public final void setInitialText(String hint) {
        initialText = hint;
        editText.setHint(hint);
    }
}
