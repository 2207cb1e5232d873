/*
 * Selectable field row: a value text between optional start and end icon areas, with extra,
 * commission, balance or info lines and a loading spinner that swaps with a trailing icon. The
 * constructor reads XML attributes by index to choose which side area shows and to seed the icon
 * text, the value text and the flags. defaultText keeps the seeded value so restoreDefaultText can
 * return to it. setText and restoreDefaultText switch the value color between entered and default,
 * setInteractive dims and disables every clickable area, and setOnBodyClickListener routes clicks
 * from all areas to one stored callback.
 */
package am.ardshin.mobile.modern.ui.view;

import am.ardshin.mobile.modern.R;
import kotlin.jvm.internal.Intrinsics;
import am.ardshin.mobile.modern.util.ExtensionsKt;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.AttributeReader;
import unnamed.BodyClickDispatcher;
import unnamed.ClickDispatcher3;
import unnamed.DataListener;
import unnamed.EmptyTextWatcher;
import unnamed.FieldContract;
import unnamed.StyleableIds;
import unnamed.TextChangeListener;

public final class XSelectTextIcon extends LinearLayout implements FieldContract {

    public final ProgressBar loadingIndicator;
    public final TextView commissionText;
    public final TextView iconText;
    public final TextView iconTextSecondary;
    public final TextView infoText;
    public final LinearLayout container;
    public final View separatorView;
    public final TextView selectText;
    public final ImageView selectIconImage;
    public final LinearLayout startContainer;
    public final LinearLayout endContainer;
    public final LinearLayout extraContainer;
    public final TextView valueText;
    public final ImageView trailingIcon;
    
    /**
     * Holds the value from attribute 4 so restoreDefaultText can put it back; the constructor
     * always overwrites the empty initial value.
     */
    public String defaultText = "";
    public DataListener onBodyClickListener;

    public XSelectTextIcon(Context context, AttributeSet attributeSet) {

        super(context, attributeSet, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.select_text_icon, this, true);

        View inflate = findViewById(R.id.start_container);

        this.startContainer = (LinearLayout) inflate;
        View inflate2 = findViewById(R.id.end_container);

        this.endContainer = (LinearLayout) inflate2;
        View inflate3 = findViewById(R.id.container);

        this.container = (LinearLayout) inflate3;
        View inflate4 = findViewById(R.id.extra_container);

        this.extraContainer = (LinearLayout) inflate4;
        View inflate5 = findViewById(R.id.icon_text);


        this.iconText = (TextView) inflate5;
        View inflate6 = findViewById(R.id.icon_text_secondary);


        this.iconTextSecondary = (TextView) inflate6;
        View inflate7 = findViewById(R.id.select_text);


        this.selectText = (TextView) inflate7;
        View inflate8 = findViewById(R.id.loading_indicator);


        this.loadingIndicator = (ProgressBar) inflate8;
        View inflate9 = findViewById(R.id.value);


        this.valueText = (TextView) inflate9;
        View inflate10 = findViewById(R.id.extra);


        TextView textView = (TextView) inflate10;
        View inflate11 = findViewById(R.id.extra_lay);


        LinearLayout linearLayout = (LinearLayout) inflate11;
        View inflate12 = findViewById(R.id.commission_text);


        this.commissionText = (TextView) inflate12;
        View inflate13 = findViewById(R.id.info);


        this.infoText = (TextView) inflate13;
        View inflate14 = findViewById(R.id.trailing_icon);


        this.trailingIcon = (ImageView) inflate14;
        View inflate15 = findViewById(R.id.select_icon_image);


        this.selectIconImage = (ImageView) inflate15;
        View inflate16 = findViewById(R.id.separator);


        this.separatorView = inflate16;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.XSelectTextIcon);

        // Attribute 12 names the side area to hide: "start" hides the start area and shows the end
        // one, "end" does the opposite, and any other value or none keeps the layout's own
        // visibility.
        String string = typedArrayObtainStyledAttributes.getString(12);
        if (string == null) {
            string = "";
        }

        if (string.equals("start")) {
            ExtensionsKt.makeGone(this.startContainer);
            ExtensionsKt.makeVisible(this.endContainer);
        } else if (string.equals("end")) {
            ExtensionsKt.makeVisible(this.startContainer);
            ExtensionsKt.makeGone(this.endContainer);
        }

        Resources resources = getResources();
        ProgressBar progressBar = this.loadingIndicator;

        // Attribute 3 seeds both icon text views, so either side shows the same label; the
        // placeholder string means it was not set.
        String value = AttributeReader.readString(typedArrayObtainStyledAttributes, 3, R.string.__, resources);

        if (Intrinsics.areEqual(context.getString(R.string.__), value)) {
        } else {

            this.iconText.setText(value);
            this.iconTextSecondary.setText(value);
        }

        // Attribute 2 fills the extra line and also the value text. Attribute 4, read next,
        // overwrites the value text when it is set, so it wins when both are present.
        String value2 = AttributeReader.readString(typedArrayObtainStyledAttributes, 2, R.string.__, getResources());

        if (Intrinsics.areEqual(context.getString(R.string.__), value2)) {
        } else {

            textView.setText(value2);
            ExtensionsKt.makeVisible(textView);
            this.valueText.setText(value2);
        }

        String value3 = AttributeReader.readString(typedArrayObtainStyledAttributes, 4, R.string.__, getResources());

        this.defaultText = value3;

        if (Intrinsics.areEqual(context.getString(R.string.__), value3)) {
        } else {

            this.valueText.setText(value3);
        }

        // Attribute 9 shows the extra layout with a zero commission and hides the info line.
        if (typedArrayObtainStyledAttributes.getBoolean(9, false)) {
            ExtensionsKt.makeVisible(linearLayout);
            this.commissionText.setText(context.getString(R.string.commission_value, "0.0"));
            ExtensionsKt.makeGone(this.infoText);
        }


        // This runs after the block above, so with attribute 8 false the commission text is hidden
        // even when attribute 9 filled it.
        if (typedArrayObtainStyledAttributes.getBoolean(8, false)) {

            ExtensionsKt.makeVisible(this.commissionText);
        } else {

            ExtensionsKt.makeGone(this.commissionText);
        }

        // Attribute 10 starts the field in its loading state; showTrailingIcon reverses it.
        if (typedArrayObtainStyledAttributes.getBoolean(10, false)) {

            ExtensionsKt.makeVisible(progressBar);
            ExtensionsKt.makeGone(this.trailingIcon);
        }
        // Maximum input length, 99 characters unless set in XML
        InputFilter.LengthFilter[] lengthFilters = new InputFilter.LengthFilter[1];
        // Example: with attribute 5 unset, a 99th character is accepted and a 100th is rejected.
        lengthFilters[0] = new InputFilter.LengthFilter(typedArrayObtainStyledAttributes.getInt(5, 99));
        this.valueText.setFilters((InputFilter[]) lengthFilters);

        // Both side areas get a dispatcher tagged 6 until setOnBodyClickListener replaces these
        // listeners.
        this.startContainer.setOnClickListener(new ClickDispatcher3(this, 6));

        this.endContainer.setOnClickListener(new ClickDispatcher3(this, 6));

        typedArrayObtainStyledAttributes.recycle();
    }

    public final void showTrailingIcon() {
        ExtensionsKt.makeGone(this.loadingIndicator);
        ExtensionsKt.makeVisible(this.trailingIcon);
    }

    public static final int DEFAULT_VALUE = 0;

    public final void restoreDefaultText() {
        // If defaultText equals the placeholder, the current value and its color are left as they
        // are. The info line is cleared to an empty string in every case but keeps its visibility.
        if (Intrinsics.areEqual(getContext().getString(R.string.__), this.defaultText)) {
        } else {

            this.valueText.setText(this.defaultText);
            this.valueText.setTextColor(getContext().getColor(R.color.default_text));
        }

        this.infoText.setText("");
    }

    public final void clear() {
        restoreDefaultText();
    }

    public final void reset() {
        restoreDefaultText();
    }

    public final String getSelectText() {
        return this.selectText.getText().toString();
    }

    public final String getText() {
        CharSequence text = this.valueText.getText();
        // Null is returned only when the view's text itself is null; an empty field yields an
        // empty string.
        if (text != null) {
            return text.toString();
        }
        return null;
    }

    public final void setBalance(String balance) {
        // Calling getClass on the argument throws NullPointerException for null, so these setters
        // reject null before touching any view.
        balance.getClass();
        // Example: with balance "1200", the line reads the balance label, a space, then "1200".
        String str = getContext().getString(R.string.balance_label) + " " + balance;
        this.infoText.setText(str);
        ExtensionsKt.makeVisible(this.infoText);
    }

    public final void setCommission(String commission) {
        commission.getClass();
        this.commissionText.setText(commission);
        ExtensionsKt.makeVisible(this.commissionText);
    }

    public final void setIcon(String iconText) {
        iconText.getClass();
        this.iconTextSecondary.setText(iconText);
        this.iconText.setText(iconText);
    }

    public final void setInfoText(String infoText) {
        infoText.getClass();
        this.infoText.setText(infoText);
        ExtensionsKt.makeVisible(this.infoText);
    }

    @Override
    public void setInteractive(boolean enabled) {
        // Disabling fades the whole row to 30% opacity over 200 ms and turns off focus and clicks
        // on the value and on every click area, so neither taps nor the keyboard reach it.
        animate().alpha(enabled ? 1.0f : 0.3f).setDuration(200L).start();
        setEnabled(enabled);
        this.valueText.setEnabled(enabled);
        this.valueText.setFocusable(enabled);
        this.valueText.setFocusableInTouchMode(enabled);

        this.container.setClickable(enabled);
        this.extraContainer.setClickable(enabled);

        this.startContainer.setClickable(enabled);
        this.endContainer.setClickable(enabled);

        this.trailingIcon.setClickable(enabled);
    }

    public final void setOnBodyClickListener(DataListener bodyClickCallback) {

        bodyClickCallback.getClass();
        // The callback is stored first. Each of the five areas then gets its own dispatcher,
        // numbered 0 to 4, which replaces the listeners the constructor set on the side areas.
        this.onBodyClickListener = bodyClickCallback;

        this.container.setOnClickListener(new BodyClickDispatcher(this, 0));

        this.valueText.setOnClickListener(new BodyClickDispatcher(this, 1));

        this.startContainer.setOnClickListener(new BodyClickDispatcher(this, 2));

        this.endContainer.setOnClickListener(new BodyClickDispatcher(this, 3));

        this.trailingIcon.setOnClickListener(new BodyClickDispatcher(this, 4));
    }

    public final void setSelectIconImage(Integer iconRes) {

        ImageView imageView = this.selectIconImage;
        // Null only hides the image. The end area, icon text, select text and separator changed by
        // an earlier non-null call are not restored.
        if (iconRes == null) {
            ExtensionsKt.makeGone(imageView);
            return;
        }

        // Showing an image forces the end area visible and hides the text alternatives and the
        // separator, so only the image stands there.
        ExtensionsKt.makeVisible(this.endContainer);
        ExtensionsKt.makeGone(this.iconTextSecondary);
        ExtensionsKt.makeGone(this.selectText);
        ExtensionsKt.makeGone(this.separatorView);
        ExtensionsKt.makeVisible(imageView);
        imageView.setImageResource(iconRes.intValue());
    }

    public final void setSelectText(String selectText) {
        selectText.getClass();
        this.selectText.setText(selectText);
    }

    public final void setText(String text) {
        text.getClass();
        this.valueText.setText(text);
        // Entered values use the entered_text color; restoreDefaultText switches back to
        // default_text.
        this.valueText.setTextColor(getContext().getColor(R.color.entered_text));
    }

    public final void setTextChangeListener(TextChangeListener onTextChangeCallback) {

        onTextChangeCallback.getClass();
        EmptyTextWatcher emptyTextWatcher = new EmptyTextWatcher();
        this.valueText.addTextChangedListener(emptyTextWatcher);
    }

    public final void setTextColor(int textColorRes) {
        int color = getContext().getColor(textColorRes);
        this.valueText.setTextColor(color);
    }
}
