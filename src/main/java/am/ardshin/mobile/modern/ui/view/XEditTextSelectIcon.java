/*
 * Builds a select-style input field by inflating its layout, finding the child views and setting
 * them up once from styled attributes: which side shows the icon, icon and hint text, an optional
 * right icon drawable, commission visibility, a length limit and an input mode. Click listeners on
 * the containers and the right icon, and the text watchers, are created with this view and a mode
 * number, so they can reach the callbacks that the setters store here. isValid follows the same
 * minimum-length rule as XEditTextIcon. The phone mask can be turned on and off after
 * construction.
 */
package am.ardshin.mobile.modern.ui.view;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.Validator;
import am.ardshin.mobile.modern.util.XTimer;
import am.ardshin.mobile.modern.util.mask.PhoneMask;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

import unnamed.AttributeReader;
import unnamed.ChangeListener;
import unnamed.ChangeNotifier;
import unnamed.IconClickListener;
import unnamed.InputValidator;
import unnamed.PhoneTextWatcher;
import unnamed.RightIconCallback;
import unnamed.SelectBodyCallback;
import unnamed.SelectListener;
import unnamed.StyleableIds;
import unnamed.TextChangeListener;

/**
 * Input field with a start and an end icon, a select text, a hint and a right icon.
 */
public final class XEditTextSelectIcon extends LinearLayout implements ChangeNotifier, InputValidator {
    public static final int DEFAULT_FLAG = 0;

    public final LinearLayout startContainer;
    public final LinearLayout endContainer;
    public final LinearLayout iconContainer;
    public final TextView startIconText;
    public final TextView endIconText;
    public final TextView selectText;
    public final AppCompatEditText editText;
    public final TextView balanceText;
    public final TextView commissionText;
    public final ImageView rightIcon;

    public @Nullable ChangeListener changeListener;
    public final Validator validator = new Validator();
    /**
     * Stored by setOnSelectListener; nothing in this class calls it directly.
     */
    public @Nullable SelectListener selectListener;
    public @Nullable XTimer clickTimer;
    public @Nullable XTimer focusTimer;
    public @Nullable TextChangeListener textChangeListener;
    public @Nullable RightIconCallback rightIconCallback;
    /**
     * A single shared instance, so setArmenianPhoneMask removes the same watcher object it added.
     */
    public final PhoneMask phoneMask = new PhoneMask();

    public XEditTextSelectIcon(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        layoutInflater.inflate(R.layout.view_edit_text_select_icon, this, true);

        startContainer = findViewById(R.id.start_container_2); // containers
        endContainer = findViewById(R.id.end_container_2);
        iconContainer = findViewById(R.id.on_create_view_holder_4);

        LinearLayout amountContainer = findViewById(R.id.amount_container);

        startIconText = findViewById(R.id.start_icon_text); // icons
        endIconText = findViewById(R.id.end_icon_text);

        selectText = findViewById(R.id.select_text_2); // select
        editText = findViewById(R.id.edit_text_2); // input body

        TextView hintText = findViewById(R.id.description_text); // hint
        // Kept only as a local: the hideLeftButton attribute can hide it, but no method can reach
        // it afterwards.
        ImageView iconButton = findViewById(R.id.icon_button);

        View iconView = findViewById(R.id.icon_view_3);

        LinearLayout commissionContainer = findViewById(R.id.commission_container); // footer
        commissionText = findViewById(R.id.commission_text_2);
        balanceText = findViewById(R.id.balance_text_2);
        // This rightIcon uses a different view id from the one XEditTextIcon calls rightIcon.
        rightIcon = findViewById(R.id.right_icon_3);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.attrGroup6); // attributes

        String iconPosition = typedArray.getString(12);
        if (iconPosition == null) iconPosition = "";

        // A value of start shows only the end container and end shows only the start container;
        // other values keep the inflated layout.
        if (iconPosition.equals("start")) {
            ExtensionsKt.makeGone(startContainer);
            ExtensionsKt.makeVisible(endContainer);
        } else if (iconPosition.equals("end")) {
            ExtensionsKt.makeVisible(startContainer);
            ExtensionsKt.makeGone(endContainer);
        }

        // Applied only when the attribute string differs from the string of resource R.string.x_edit_text_icon_5d7,
        // which is also passed as the fallback.
        String icon = AttributeReader.readString(typedArray, 3, R.string.x_edit_text_icon_5d7, getResources());

        if (!context.getString(R.string.x_edit_text_icon_5d7).equals(icon)) {
            startIconText.setText(icon);
            endIconText.setText(icon);
        }

        String hint = AttributeReader.readString(typedArray, 2, R.string.x_edit_text_icon_5d7, getResources());

        if (!context.getString(R.string.x_edit_text_icon_5d7).equals(hint)) {
            hintText.setText(hint);
            ExtensionsKt.makeVisible(hintText);

            editText.setHint(hint);
            editText.setHintTextColor(context.getColor(R.color.edit_text_4b3));
        }

        // Here the label comes from attribute 4 and replaces the in-field hint set above, without
        // changing its color.
        String label = AttributeReader.readString(typedArray, 4, R.string.x_edit_text_icon_5d7, getResources());

        if (!context.getString(R.string.x_edit_text_icon_5d7).equals(label)) {
            editText.setHint(label);
        }

        // A value of -1 means the attribute is absent; only a real drawable reference shows the
        // right icon and binds IconClickListener with mode 0.
        int resourceId = typedArray.getResourceId(14, -1); // default value

        if (!(resourceId == -1)) {
            ExtensionsKt.makeVisible(rightIcon);
            rightIcon.setImageDrawable(context.getDrawable(resourceId));
            rightIcon.setOnClickListener(new IconClickListener(this, 0));
        }

        boolean withCommissionBalance = typedArray.getBoolean(9, false);

        // Seeds the commission with 0.00 and hides balanceText, which setBalance shows again.
        if (withCommissionBalance) {
            ExtensionsKt.makeVisible(commissionContainer);
            commissionText.setText(context.getString(R.string.commission_text_164, "0.00"));
            ExtensionsKt.makeGone(balanceText);
        }

        boolean isShowCommissionAndDescription = typedArray.getBoolean(8, false);

        // This flag alone decides whether commissionText is visible, regardless of the footer flag
        // above.
        if (isShowCommissionAndDescription) {
            ExtensionsKt.makeVisible(commissionText);
        } else {
            ExtensionsKt.makeGone(commissionText);
        }

        boolean hideLeftButton = typedArray.getBoolean(0, false);

        // Hides the view found at R.id.icon_button, not rightIcon.
        if (hideLeftButton) ExtensionsKt.makeGone(iconButton);

        // Unlike XEditTextIcon, no default text or line limit is applied and the limit is not kept
        // in a field; setMaxLength replaces it later.
        editText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(typedArray.getInt(5, 99))});

        String inputType = typedArray.getString(11);

        if (inputType != null) {
            // Only amount, phone and none are handled; phone uses the plain number keyboard, and
            // none disables the field without adding a watcher.
            switch (inputType) {
                case "amount":
                    editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    editText.addTextChangedListener(new PhoneTextWatcher(this, 0));
                    break;
                case "phone":
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    editText.addTextChangedListener(new PhoneTextWatcher(this, 1));
                    break;
                case "none":
                    editText.setEnabled(false);
                    break;
            }
        }

        // The start and end containers get separate IconClickListener instances with modes 1 and
        // 2.
        startContainer.setOnClickListener(new IconClickListener(this, 1)); // click left icon

        endContainer.setOnClickListener(new IconClickListener(this, 2)); // click right icon

        // Recycled last because every attribute read above uses this array.
        typedArray.recycle();
    }

    public final void setRightIconVisible(boolean isVisible) {
        // INVISIBLE keeps the icon's space in the layout, so neighbouring views do not shift when
        // it toggles.
        int visibility = (isVisible) ? VISIBLE : INVISIBLE;
        rightIcon.setVisibility(visibility);
    }

    public final @NonNull String getSelectText() {
        return selectText.getText().toString();
    }

    public final @Nullable String getText() {
        Editable editable = editText.getText();

        // Unlike XEditTextIcon.getText, the text is returned untrimmed.
        return (editable == null) ? null : editable.toString();
    }

    @Override
    public final boolean isValid() {
        // Fails on empty text, and on text shorter than a set minimum: with minimum 8, a
        // 7-character number fails; a null Editable passes only when no minimum is set.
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
     * Passing true registers the shared phoneMask and false removes it; TextView keeps its
     * watchers in a list, so two true calls register it twice and one false call removes one of
     * them.
     */
    public final void setArmenianPhoneMask(boolean isSet) {
        if (isSet) {
            editText.addTextChangedListener(phoneMask);
        } else editText.removeTextChangedListener(phoneMask);
    }

    /**
     * Shows balanceText even if the commission footer attribute hid it.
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
     * Wraps the value in the same format string as the constructor's 0.00 placeholder and makes
     * the line visible.
     */
    public final void setCommission(@NonNull String commission) {
        commissionText.setText(getContext().getString(R.string.commission_text_164, commission));
        ExtensionsKt.makeVisible(commissionText);
    }

    /**
     * Focusability follows the enabled state so a disabled field cannot take focus; the text color
     * does not change.
     */
    public final void setFieldEnabled(boolean isEnabled) {
        editText.setEnabled(isEnabled);
        editText.setFocusable(isEnabled);
        editText.setFocusableInTouchMode(isEnabled);
    }

    /**
     * Replaces every filter, including the constructor's length filter.
     */
    public final void setFilters(@NonNull ArrayList<InputFilter> filters) {
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }

    /**
     * Unlike XEditTextIcon.setIcon, this makes no view visible.
     */
    public final void setIcon(@NonNull String icon) {
        startIconText.setText(icon);
        endIconText.setText(icon);
    }

    /**
     * Replaces every filter, including any set through setFilters.
     */
    public final void setMaxLength(int maxLength) {
        editText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public final void setMinLength(int minLength) {
        validator.setMinLength(minLength);
    }

    /**
     * Replaces the constructor's IconClickListener on both containers, and any listener on the
     * edit text, with listeners that run the callback, as XEditTextIcon does.
     */
    public final void setOnBodyClickListener(@NonNull SelectBodyCallback onBodyClick) {
        editText.setOnClickListener(view -> onBodyClick.onBodyClick());
        startContainer.setOnClickListener(view -> onBodyClick.onBodyClick());
        endContainer.setOnClickListener(view -> onBodyClick.onBodyClick());
    }

    public final void setOnRightIconListener(@NonNull RightIconCallback onRightIcon) {
        rightIconCallback = onRightIcon;
    }

    public final void setOnSelectListener(@NonNull SelectListener onSelect) {
        selectListener = onSelect;
    }

    public final void setOnTextChangeListener(@NonNull TextChangeListener onTextChange) {
        textChangeListener = onTextChange;
    }

    /**
     * Rebinds the click with IconClickListener mode 3, not the mode 0 used when the icon comes
     * from attributes.
     */
    public final void setRightIcon(int resourceId) {
        rightIcon.setImageResource(resourceId);
        ExtensionsKt.makeVisible(rightIcon);

        rightIcon.setOnClickListener(new IconClickListener(this, 3));
    }

    public final void setSelectText(@NonNull String selectText) {
        this.selectText.setText(selectText);
    }

    public final void setStartInfo(@NonNull String info) {
        // Writes into commissionText without the commission format string, so the text appears
        // exactly as given.
        commissionText.setText(info);
        ExtensionsKt.makeVisible(commissionText);
    }

    public final void setText(@NonNull String text) {
        // Unlike XEditTextIcon.setText, no null check is made here; the value goes straight to the
        // edit text.
        editText.setText(text);
    }
}
