/*
 * Data binding for layout activity_filter (FilterActivity's sheet): the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Exposes the views of FilterActivity's sheet: two date rows, three check boxes, an amount range,
 * a service picker and the submit button, plus the root layout.
 */
public class ActivityFilterBinding extends g25 {
    /**
     * Eighteen ids map to slots 1 to 18; the constructor reads each slot by the same number, so
     * reordering one side alone hands a field the wrong view or fails its cast.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        // Slots 2 to 7 form the two date rows, each a LinearLayout, its TextView and its calendar
        // ImageView: start in 2 to 4, end in 5 to 7.
        viewsWithIds.put(R.id.start_date_layout, 2);
        viewsWithIds.put(R.id.start_date_text, 3);
        viewsWithIds.put(R.id.start_calendar_icon, 4);
        viewsWithIds.put(R.id.end_date_layout, 5);
        viewsWithIds.put(R.id.end_date_text, 6);
        viewsWithIds.put(R.id.end_calendar_icon, 7);
        // Slot 8 is radio_layout, a LinearLayout, and slots 9 to 11 the CheckBoxes zero, one and
        // two, in that order.
        viewsWithIds.put(R.id.radio_layout, 8);
        viewsWithIds.put(R.id.checkbox_zero, 9);
        viewsWithIds.put(R.id.checkbox_one, 10);
        viewsWithIds.put(R.id.checkbox_two, 11);
        // Slots 12 to 14 are the amount row and its start and end EditTexts; 15 to 17 the service
        // row, its title and the XSelectTextIcon selector.
        viewsWithIds.put(R.id.amount_layout, 12);
        viewsWithIds.put(R.id.start_amount_input, 13);
        viewsWithIds.put(R.id.end_amount_input, 14);
        viewsWithIds.put(R.id.service_layout, 15);
        viewsWithIds.put(R.id.service_title, 16);
        viewsWithIds.put(R.id.service_selector, 17);
        viewsWithIds.put(R.id.submit_button, 18);
    }

    public final LinearLayout rootLayout;
    public final XActionBar actionBar;
    public final LinearLayout startDateLayout;
    public final TextView startDateText;
    public final ImageView startCalendarIcon;
    public final LinearLayout endDateLayout;
    public final TextView endDateText;
    public final ImageView endCalendarIcon;
    public final LinearLayout radioLayout;
    public final CheckBox checkboxZero;
    public final CheckBox checkboxOne;
    public final CheckBox checkboxTwo;
    public final LinearLayout amountLayout;
    public final EditText startAmountInput;
    public final EditText endAmountInput;
    public final LinearLayout serviceLayout;
    public final TextView serviceTitle;
    public final XSelectTextIcon serviceSelector;
    public final XSubmitButton submitButton;

    public ActivityFilterBinding(View root) {
        // 19 is the highest slot, 18, plus one.
        this(root, g25.e(root, 19, viewsWithIds));
    }

    private ActivityFilterBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Slot 0 has no entry in viewsWithIds, unlike the others; whatever the array holds there
        // must be a LinearLayout or this cast throws.
        this.rootLayout = (LinearLayout) bindings[0];
        this.actionBar = (XActionBar) bindings[1];
        this.startDateLayout = (LinearLayout) bindings[2];
        this.startDateText = (TextView) bindings[3];
        this.startCalendarIcon = (ImageView) bindings[4];
        this.endDateLayout = (LinearLayout) bindings[5];
        this.endDateText = (TextView) bindings[6];
        this.endCalendarIcon = (ImageView) bindings[7];
        this.radioLayout = (LinearLayout) bindings[8];
        this.checkboxZero = (CheckBox) bindings[9];
        this.checkboxOne = (CheckBox) bindings[10];
        this.checkboxTwo = (CheckBox) bindings[11];
        this.amountLayout = (LinearLayout) bindings[12];
        this.startAmountInput = (EditText) bindings[13];
        this.endAmountInput = (EditText) bindings[14];
        this.serviceLayout = (LinearLayout) bindings[15];
        this.serviceTitle = (TextView) bindings[16];
        this.serviceSelector = (XSelectTextIcon) bindings[17];
        this.submitButton = (XSubmitButton) bindings[18];
        root.setTag(null);
        g(root);
        f();
    }

    public static ActivityFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands the layout id to g25.c; bind, not this path, calls the public constructor
        // directly.
        return g25.c(inflater, R.layout.activity_filter, parent, attachToParent, null);
    }

    public static ActivityFilterBinding bind(View view) {
        return new ActivityFilterBinding(view);
    }
}
