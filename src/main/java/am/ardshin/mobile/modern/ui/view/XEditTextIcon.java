/*
 * Builds a composite input field by inflating a fixed layout, finding its child views and setting
 * them up once from styled attributes: which side shows the icon, icon and hint text, description,
 * default text, commission visibility, length limit and an input mode. The input mode chooses the
 * keyboard type, the filters and the text watchers. Watchers and click dispatchers are created
 * with this view, so they can reach its shared state such as ignoreInput, suppressChange,
 * maxLength and changeListener. setAmountMode can be called later to switch the field to amount
 * entry. Callers read results through getText, getTextClean and isValid, and learn about edits
 * through notifyChange.
 */
package am.ardshin.mobile.modern.ui.view;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.Validator;
import am.ardshin.mobile.modern.util.XTimer;
import am.ardshin.mobile.modern.util.mask.DecimalDigitsInputFilter;
import am.ardshin.mobile.modern.util.mask.PhoneMask;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActionDoneCallback;
import unnamed.AmountFocusListener;
import unnamed.AmountLengthFilter;
import unnamed.AttributeReader;
import unnamed.BodyClickCallback;
import unnamed.CallbackRunner;
import unnamed.ChangeListener;
import unnamed.ChangeNotifier;
import unnamed.ClickDispatcher3;
import unnamed.DoneActionHandler;
import unnamed.FieldContract;
import unnamed.InputValidator;
import unnamed.MaskTextWatcher;
import unnamed.SelectCallback;
import unnamed.StyleableIds;
import unnamed.OnTextChangeListener;
import kotlin.text.StringsKt;

/**
 * Every child view field is assigned once in the constructor from the inflated layout and is
 * public, so callers can reach the inner views directly.
 */
public final class XEditTextIcon extends LinearLayout implements ChangeNotifier, InputValidator, FieldContract {
    public final LinearLayout startContainer;
    public final LinearLayout endContainer;
    public final LinearLayout iconContainer;
    public final LinearLayout amountContainer;
    public final TextView startIconText;
    public final TextView endIconText;
    public final TextView selectText;
    public final AppCompatEditText editText;
    public final TextView balanceText;
    public final TextView hintText;
    public final TextView commissionText;
    public final ImageView rightIcon;
    public final View iconView;
    public final View rowView;

    /**
     * Holds the optional minimum length that isValid checks; it is set through setMinLength.
     */
    public final Validator validator = new Validator();
    public @Nullable ChangeListener changeListener;
    /**
     * Text restored by reset; it keeps whatever AttributeReader returned for attribute 4,
     * including the fallback string, which reset and the constructor skip by comparing against the
     * same resource.
     */
    public @NonNull String defaultText = "";
    /**
     * Current length limit; the constructor overwrites it from attribute 5 (default 99) before the
     * input mode is chosen, and setAmountMode overwrites it again.
     */
    public int maxLength = 99;

    public XEditTextIcon(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Attaching the layout to this view makes its children descendants of this view, so the
        // findViewById calls below resolve against it.
        layoutInflater.inflate(R.layout.view_edit_text_icon, this, true);

        startContainer = findViewById(R.id.start_container_2); // containers
        endContainer = findViewById(R.id.end_container_2);
        iconContainer = findViewById(R.id.on_create_view_holder_4);

        amountContainer = findViewById(R.id.amount_container);

        startIconText = findViewById(R.id.start_icon_text); // icons
        endIconText = findViewById(R.id.end_icon_text);

        selectText = findViewById(R.id.select_text_2); // select

        editText = findViewById(R.id.edit_text_2); // input body

        hintText = findViewById(R.id.description_text); // hint
        rightIcon = findViewById(R.id.icon_button);

        iconView = findViewById(R.id.icon_view_3); // icon

        LinearLayout commissionContainer = findViewById(R.id.commission_container); // footer
        commissionText = findViewById(R.id.commission_text_2);
        balanceText = findViewById(R.id.balance_text_2);
        LinearLayout containerText = findViewById(R.id.container_text);
        TextView description = findViewById(R.id.description);
        rowView = findViewById(R.id.row_view);

        // Every attribute index below is read from this array, which must stay open until recycle
        // at the end of the constructor.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.attrGroup6); // attributes

        String iconPosition = typedArray.getString(12);
        if (iconPosition == null) iconPosition = "";

        // A value of start shows only the end container and end shows only the start container;
        // any other or missing value leaves both as the layout inflated them.
        if (iconPosition.equals("start")) {
            ExtensionsKt.makeGone(startContainer);
            ExtensionsKt.makeVisible(endContainer);
        } else if (iconPosition.equals("end")) {
            ExtensionsKt.makeVisible(startContainer);
            ExtensionsKt.makeGone(endContainer);
        }

        // Resource R.string.x_edit_text_icon_5d7 is passed as the fallback and then compared against, so the icon
        // text is applied only when the attribute gives a different string.
        String icon = AttributeReader.readString(typedArray, 3, R.string.x_edit_text_icon_5d7, getResources());

        if (!context.getString(R.string.x_edit_text_icon_5d7).equals(icon)) {
            startIconText.setText(icon);
            endIconText.setText(icon);
        }

        // Attribute 2 feeds both the label above the field and the in-field hint, and it makes
        // that label visible.
        String hint = AttributeReader.readString(typedArray, 2, R.string.x_edit_text_icon_5d7, getResources());

        if (!context.getString(R.string.x_edit_text_icon_5d7).equals(hint)) {
            hintText.setText(hint);
            editText.setHint(hint);
            editText.setHintTextColor(context.getColor(R.color.edit_text_4b3));
            ExtensionsKt.makeVisible(hintText);
        }

        // The label from attribute 7 is applied after the hint, so when both are set the in-field
        // hint becomes the label while hintText keeps the hint; hint Amount with label Enter sum
        // shows Amount above the field and Enter sum inside it.
        String label = AttributeReader.readString(typedArray, 7, R.string.x_edit_text_icon_5d7, getResources());
        String description0 = AttributeReader.readString(typedArray, 13, R.string.x_edit_text_icon_5d7, getResources());

        if (!description0.equals(context.getString(R.string.x_edit_text_icon_5d7))) {
            // The description is inserted into format string R.string.bank_name_hint_279 instead of being shown as
            // is.
            description.setText(context.getString(R.string.bank_name_hint_279, description0));
        }

        if (!context.getString(R.string.x_edit_text_icon_5d7).equals(label)) {
            editText.setHint(label);
            editText.setHintTextColor(context.getColor(R.color.edit_text_4b3));
        }

        String defaultText = AttributeReader.readString(typedArray, 4,
            R.string.x_edit_text_icon_5d7, getResources());

        this.defaultText = defaultText;

        boolean withCommissionBalance = typedArray.getBoolean(9, false);

        // Showing the commission footer hides balanceText and seeds the commission text with 0.0
        // until setCommission is called.
        if (withCommissionBalance) {
            ExtensionsKt.makeVisible(commissionContainer);
            commissionText.setText(context.getString(R.string.commission_text_164, "0.0")); // Default value
            ExtensionsKt.makeGone(balanceText);
        }

        boolean isShowCommissionAndDescription = typedArray.getBoolean(8, false);

        // This flag alone decides whether commissionText is visible, so with attribute 9 set but
        // attribute 8 unset the footer shows without the commission line.
        if (isShowCommissionAndDescription) {
            ExtensionsKt.makeVisible(commissionText);
        } else {
            ExtensionsKt.makeGone(commissionText);
        }

        boolean withoutIcon = typedArray.getBoolean(1, false);

        if (withoutIcon) ExtensionsKt.makeGone(iconView);

        boolean hideLeftButton = typedArray.getBoolean(0, false);

        if (hideLeftButton) ExtensionsKt.makeGone(rightIcon);

        // The default text is set before any filter is installed, so the length and decimal
        // filters below do not cut it at construction.
        if (!context.getString(R.string.x_edit_text_icon_5d7).equals(defaultText)) {
            editText.setText(defaultText);
        }

        // maxLength is assigned inside this expression so the amountTip and numberDecimal branches
        // below reuse the attribute value.
        editText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength = typedArray.getInt(5, 99))});
        // Defaults to one line when attribute 6 is absent.
        editText.setMaxLines(typedArray.getInt(6, 1));

        String inputType = typedArray.getString(11);

        // A null or unlisted input type keeps the layout's own input type and attaches no mask
        // watcher.
        if (inputType != null) {
            switch (inputType) {
                case "amount": {
                    editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    // Each mode adds a MaskTextWatcher bound to this view with its own mode
                    // number.
                    editText.addTextChangedListener(new MaskTextWatcher(this, 1));
                    break;
                }
                case "amountWhole": {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    editText.addTextChangedListener(new MaskTextWatcher(this, 0));
                    break;
                }
                case "phone": {
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    editText.addTextChangedListener(new MaskTextWatcher(this, 2));
                    // Phone mode adds PhoneMask after the MaskTextWatcher, so both run on every
                    // edit in that order.
                    editText.addTextChangedListener(new PhoneMask());
                    break;
                }
                case "number": {
                    editText.setInputType(InputType.TYPE_CLASS_DATETIME);
                    editText.addTextChangedListener(new MaskTextWatcher(this, 3));
                    break;
                }
                case "text": {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);// String
                    editText.addTextChangedListener(new MaskTextWatcher(this, 5));
                    break;
                }
                case "amountTip": {
                    // Delegates to setAmountMode with the attribute limit, which replaces the
                    // filter array set above.
                    setAmountMode(maxLength);
                    break;
                }
                case "numberSigned": {
                    editText.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
                    editText.addTextChangedListener(new MaskTextWatcher(this, 7));
                    break;
                }
                case "none": {
                    // A disabled field still gets a watcher, so text set from code passes through
                    // it.
                    editText.setEnabled(false);
                    editText.addTextChangedListener(new MaskTextWatcher(this, 4));
                    break;
                }
                case "numberDecimal": {
                    editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    // setFilters replaces the whole array, so the length filter is added again
                    // next to the decimal filter built with 6.
                    editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6), new InputFilter.LengthFilter(maxLength)});
                    editText.addTextChangedListener(new MaskTextWatcher(this, 6));
                    break;
                }
            }
        }

        // click start
        startContainer.setOnClickListener(new ClickDispatcher3(this, 3));

        // click end
        endContainer.setOnClickListener(new ClickDispatcher3(this, 3));

        // Recycled last because every attribute read above uses this array.
        typedArray.recycle();
    }

    /**
     * Uses GONE rather than INVISIBLE, so hiding the row also frees its space in the layout.
     */
    public final void setRowVisible(boolean isVisible) {
        int visibility = (isVisible) ? VISIBLE : GONE;
        rowView.setVisibility(visibility);
    }

    /**
     * True only while setAmountMode writes 0.00, so watchers that hold this view can tell that
     * edit apart from typed input.
     */
    public boolean ignoreInput;
    /**
     * Kept so setAmountMode can remove the previous amount watcher before it adds a new one.
     */
    public MaskTextWatcher amountWatcher;

    public static final int DEFAULT_FLAG = 0;
    /**
     * When true, notifyChange drops events even if a listener is set.
     */
    public boolean suppressChange;

    public final void notifyChange() {
        if (!suppressChange && changeListener != null) {
            changeListener.onChange();
        }
    }

    /**
     * Restores defaultText only when it differs from the string of resource R.string.x_edit_text_icon_5d7, so a field
     * without a default keeps its current text; balanceText is cleared but stays visible.
     */
    public final void reset() {
        if (!getContext().getString(R.string.x_edit_text_icon_5d7).equals(defaultText)) {
            editText.setText(defaultText);
        }
        balanceText.setText("");
    }

    public final void clear() {
        reset();
    }

    @Override
    public final void clearFocus() {
        // The inner edit text is cleared as well, so focus held by that child is released too.
        super.clearFocus();
        editText.clearFocus();
    }

    public final void moveCursorToEnd() {
        // Places the cursor after the last character; on empty text length() is 0, giving position
        // 0.
        editText.setSelection(editText.length());
    }

    /**
     * Creates a fresh XTimer on each call, so repeated calls schedule independent 500 ms callbacks
     * through CallbackRunner mode 25, and none are cancelled here.
     */
    public final void focusAfterDelay() {
        XTimer focusTimer = new XTimer();

        focusTimer.run(500L, new CallbackRunner(this, 25));
    }

    /**
     * Switches the field to amount entry and may be called repeatedly; each call replaces the
     * filter array, editor action listener and focus listener, swaps the amount watcher and resets
     * the text to 0.00.
     */
    public final void setAmountMode(int maxLength) {
        this.maxLength = maxLength;
        // Never below 1: a maxLength of 10 gives 7, and a maxLength of 3 or less gives 1.
        int maxFractionDigits = Math.max(1, maxLength - 3);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        AmountLengthFilter amountFilter = new AmountLengthFilter(this, 2);
        // Replaces any filters set earlier, including those from setFilters or the numberDecimal
        // mode.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), amountFilter});

        // Removing the previous watcher keeps repeated calls from stacking several amount watchers
        // on the same field.
        if (amountWatcher != null) {
            editText.removeTextChangedListener(amountWatcher);
        }
        amountWatcher = new MaskTextWatcher(this, 8);
        editText.addTextChangedListener(amountWatcher);
        // Replaces any listener set earlier through setActionDoneListener.
        editText.setOnEditorActionListener(new DoneActionHandler(this, 2));
        editText.setOnFocusChangeListener(new AmountFocusListener(this, maxFractionDigits, amountFilter, maxLength));
        // The flag wraps only this setText, and text watchers run synchronously inside it, so the
        // watcher sees ignoreInput as true exactly during the 0.00 reset.
        ignoreInput = true;
        editText.setText("0.00");
        ignoreInput = false;
    }

    public final @NonNull AppCompatEditText getEditText() {
        return editText;
    }

    public final @NonNull String getSelectText() {
        return selectText.getText().toString();
    }

    /**
     * Returns the text passed through StringsKt, or null when the edit text has no Editable.
     */
    public final @Nullable String getText() {
        Editable editable = editText.getText();

        return (editable == null) ? null : StringsKt.trim(editable.toString()).toString();
    }

    /**
     * Returns the raw text passed through toCleanAmount without trimming, or null when there is no
     * Editable.
     */
    public final @Nullable String getTextClean() {
        Editable editable = editText.getText();

        return (editable == null) ? null : ExtensionsKt.toCleanAmount(editable.toString());
    }

    @Override
    public final boolean isValid() {
        // Starts valid and fails when a minimum is set and the text is shorter or missing, and it
        // always fails on empty text: with minimum 4, 123 fails and 1234 passes; with no minimum,
        // any non-empty text passes and a null Editable passes too.
        boolean result = true;

        if (validator.getMinLength() != null) {
            if (editText.getText() != null && editText.getText().length() > 0) {
                result = String.valueOf(editText.getText()).length() >= validator.getMinLength();
            } else result = false;
        }

        if (editText.getText() != null && editText.getText().length() == 0) {
            result = false;
        }

        return result;
    }

    /**
     * Overwrites the editor action listener, including the one installed by setAmountMode.
     */
    public final void setActionDoneListener(@NonNull ActionDoneCallback onActionDone) {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener(new DoneActionHandler(onActionDone, 1));
    }

    /**
     * Shows balanceText even if the commission footer attribute hid it in the constructor.
     */
    public final void setBalance(@NonNull String balance) {
        balanceText.setText(balance);
        ExtensionsKt.makeVisible(balanceText);
    }

    @Override
    public void setChangeListener(@Nullable ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Wraps the value in format string R.string.commission_text_164, the same one used for the constructor's 0.0
     * placeholder, and makes the line visible.
     */
    public final void setCommission(@NonNull String commission) {
        commissionText.setText(getContext().getString(R.string.commission_text_164, commission));
        ExtensionsKt.makeVisible(commissionText);
    }

    /**
     * Swaps the text color together with the enabled state; focusability stays as it is, unlike in
     * setInteractive.
     */
    public final void setFieldEnabled(boolean isEnabled) {
        editText.setEnabled(isEnabled);

        if (isEnabled) {
            editText.setTextColor(getContext().getColor(R.color.edit_text_4af));
        } else {
            editText.setTextColor(getContext().getColor(R.color.edit_text_4b3));
        }
    }

    /**
     * Replaces every filter, including the constructor's length filter; an empty list removes all
     * limits.
     */
    public final void setFilters(@NonNull ArrayList<InputFilter> filters) {
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }

    /** The field's filters, as the screens read and set them (filters = listOf(...)). */
    public final @NonNull List<InputFilter> getFilters() {
        return Arrays.asList(editText.getFilters());
    }

    public final void setFilters(@NonNull List<InputFilter> filters) {
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }

    /** Empties the value and shows the loading text in its place until the next setText. */
    public final void showLoading() {
        editText.setText("");
        editText.setHint(am.ardshin.mobile.modern.R.string.strLoading);
    }

    /** Empties the field. */
    public final void clearText() {
        editText.setText("");
    }

    public final void setHintText(@NonNull String hint) {
        hintText.setText(hint);
        ExtensionsKt.makeVisible(hintText);
    }

    /**
     * Also makes iconView visible, which undoes the constructor's withoutIcon hiding.
     */
    public final void setIcon(@NonNull String icon) {
        startIconText.setText(icon);
        endIconText.setText(icon);
        ExtensionsKt.makeVisible(iconView);
    }

    @Override
    public void setInteractive(boolean isInteractive) {
        // Fades to 30 percent opacity over 200 ms when disabled and back to full opacity when
        // enabled, then sets enabled state, focus and clickability on the inner views to match.
        float alpha = isInteractive ? 1.0f : 0.3f;

        animate().alpha(alpha).setDuration(200L).start();

        setEnabled(isInteractive); // Внешний контейнер

        editText.setEnabled(isInteractive); // Внутренний EditText

        editText.setFocusable(isInteractive);

        editText.setFocusableInTouchMode(isInteractive);

        iconContainer.setClickable(isInteractive);

        amountContainer.setClickable(isInteractive);

        startContainer.setClickable(isInteractive);

        endContainer.setClickable(isInteractive);

        rightIcon.setClickable(isInteractive);
    }

    /**
     * Changes only the keyboard type; unlike the constructor it adds no watcher or filter, and
     * amountTip, numberSigned, none or unknown values leave the type unchanged.
     */
    public final void setInputType(@NonNull String inputType) {
        switch (inputType) {
            case "amount":
                editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER); // Числовой ввод с десятичной точкой
                break;
            case "amountWhole":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);  // Числовой ввод только целых чисел
                break;
            case "phone":
                editText.setInputType(InputType.TYPE_CLASS_PHONE); // Телефонный ввод
                break;
            case "number":
                editText.setInputType(InputType.TYPE_CLASS_DATETIME);
                break;
            case "text":
                editText.setInputType(InputType.TYPE_CLASS_TEXT);  // Текст
                break;
            case "numberDecimal":
                editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER); // Числовой ввод с десятичной точкой
                break;
        }
    }

    public final void setMinLength(int minLength) {
        validator.setMinLength(minLength);
    }

    /**
     * Replaces the click listeners of the edit text and both containers with new dispatchers bound
     * to this view, using mode 3 as the constructor does.
     */
    public final void setOnBodyClickListener(@NonNull BodyClickCallback onBodyClick) {
        editText.setOnClickListener(view -> onBodyClick.reload());

        startContainer.setOnClickListener(view -> onBodyClick.reload());
        endContainer.setOnClickListener(view -> onBodyClick.reload());
    }

    public final void setSelectText(@NonNull String selectText) {
        this.selectText.setText(selectText);
    }

    public final void setOnSelectListener(@NonNull SelectCallback onSelect) {

    }

    public final void setOnTextChangeListener(@NonNull OnTextChangeListener onTextChange) {

    }

    /**
     * A null argument clears the field instead of being passed on.
     */
    public final void setText(@Nullable String text) {
        if (text == null) text = "";
        editText.setText(text);
    }
}
