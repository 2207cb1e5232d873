/*
 * Data binding for layout fragment_filter: the action bar, status check boxes, date, amount and service rows, found by id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Holds one final field per view of the filter screen, each cast from the array that g25.e returns
 * for the root; bind wraps a view that is already inflated, and inflate passes the layout id to
 * g25.c and returns its result.
 */
public class FragmentFilterBinding extends g25 {
    /**
     * Maps each layout id to its slot in the bindings array, 1 through 18, and is static, so every
     * instance shares it; slot 0 has no entry, and the constructor reads it as the root
     * LinearLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the indexes the private constructor casts. For example,
        // checkbox_two is put at 5 and read back as bindings[5] into checkboxTwo, so changing one
        // side without the other casts the wrong view or throws ClassCastException.
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.radio_layout, 2);
        viewsWithIds.put(R.id.checkbox_zero, 3);
        viewsWithIds.put(R.id.checkbox_one, 4);
        viewsWithIds.put(R.id.checkbox_two, 5);
        viewsWithIds.put(R.id.start_date_layout, 6);
        viewsWithIds.put(R.id.start_date_text, 7);
        viewsWithIds.put(R.id.start_calendar_icon, 8);
        viewsWithIds.put(R.id.end_date_layout, 9);
        viewsWithIds.put(R.id.end_date_text, 10);
        viewsWithIds.put(R.id.end_calendar_icon, 11);
        viewsWithIds.put(R.id.amount_layout, 12);
        viewsWithIds.put(R.id.start_amount_input, 13);
        viewsWithIds.put(R.id.end_amount_input, 14);
        viewsWithIds.put(R.id.service_layout, 15);
        viewsWithIds.put(R.id.service_title, 16);
        viewsWithIds.put(R.id.service_selector, 17);
        viewsWithIds.put(R.id.submit_button, 18);
    }

    /**
     * Read from slot 0, which has no id in viewsWithIds.
     */
    public final LinearLayout rootLayout;
    public final XActionBar actionBar;
    public final LinearLayout radioLayout;
    public final AppCompatCheckBox checkboxZero;
    public final AppCompatCheckBox checkboxOne;
    public final AppCompatCheckBox checkboxTwo;
    public final LinearLayout startDateLayout;
    public final TextView startDateText;
    public final ImageView startCalendarIcon;
    public final LinearLayout endDateLayout;
    public final TextView endDateText;
    public final ImageView endCalendarIcon;
    public final LinearLayout amountLayout;
    public final AppCompatEditText startAmountInput;
    public final AppCompatEditText endAmountInput;
    public final LinearLayout serviceLayout;
    public final TextView serviceTitle;
    public final XSelectTextIcon serviceSelector;
    public final XSubmitButton submitButton;

    public FragmentFilterBinding(View root) {
        // 19 is the array length: slot 0 plus the 18 mapped slots, so 18, the highest index read,
        // is in range; a smaller count would make bindings[18] throw
        // ArrayIndexOutOfBoundsException.
        this(root, g25.e(root, 19, viewsWithIds));
    }

    private FragmentFilterBinding(View root, Object[] bindings) {
        // The superclass gets 0, the root and null before any field is set.
        super(0, root, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.actionBar = (XActionBar) bindings[1];
        this.radioLayout = (LinearLayout) bindings[2];
        this.checkboxZero = (AppCompatCheckBox) bindings[3];
        this.checkboxOne = (AppCompatCheckBox) bindings[4];
        this.checkboxTwo = (AppCompatCheckBox) bindings[5];
        this.startDateLayout = (LinearLayout) bindings[6];
        this.startDateText = (TextView) bindings[7];
        this.startCalendarIcon = (ImageView) bindings[8];
        this.endDateLayout = (LinearLayout) bindings[9];
        this.endDateText = (TextView) bindings[10];
        this.endCalendarIcon = (ImageView) bindings[11];
        this.amountLayout = (LinearLayout) bindings[12];
        this.startAmountInput = (AppCompatEditText) bindings[13];
        this.endAmountInput = (AppCompatEditText) bindings[14];
        this.serviceLayout = (LinearLayout) bindings[15];
        this.serviceTitle = (TextView) bindings[16];
        this.serviceSelector = (XSelectTextIcon) bindings[17];
        this.submitButton = (XSubmitButton) bindings[18];
        // Clears the root's tag only once all 19 fields hold their views, and then g(root) and f()
        // run in that order.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentFilterBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the result is not attached to any parent.
        return inflate(inflater, null, false);
    }

    public static FragmentFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands R.layout.fragment_filter to g25.c with a null last argument and returns what it
        // gives back.
        return g25.c(inflater, R.layout.fragment_filter, parent, attachToParent, null);
    }

    public static FragmentFilterBinding bind(View view) {
        // Builds the binding over a view that is already inflated, going through the same slot
        // mapping as the public constructor.
        return new FragmentFilterBinding(view);
    }
}
