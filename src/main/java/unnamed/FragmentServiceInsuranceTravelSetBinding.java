/*
 * Data binding for layout fragment_service_insurance_travel_set: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XTabs;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds typed references to fourteen views of the travel-insurance setup layout. These are a
 * premium input, a submit button, the action bar, an XTabs view, a zone card, a travelers input,
 * and a text, icon, card and row for each of the start and end dates. The public constructor
 * passes the root, the count 15 and viewsWithIds to g25.e. The private constructor casts slots 1
 * to 14 into final fields and then calls g(root) and f().
 */
public class FragmentServiceInsuranceTravelSetBinding extends g25 {
    /**
     * Ids take slots 1 to 14. Each date has four views: the start date uses slots 3, 5, 9 and 13,
     * and the end date uses 4, 6, 10 and 14.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.premium_input, 1);
        viewsWithIds.put(R.id.submit_button, 2);
        viewsWithIds.put(R.id.start_date_text, 3);
        viewsWithIds.put(R.id.end_date_text, 4);
        viewsWithIds.put(R.id.start_date_icon, 5);
        viewsWithIds.put(R.id.end_date_icon, 6);
        viewsWithIds.put(R.id.action_bar, 7);
        viewsWithIds.put(R.id.tabs, 8);
        viewsWithIds.put(R.id.start_date_card, 9);
        viewsWithIds.put(R.id.end_date_card, 10);
        viewsWithIds.put(R.id.zone_card, 11);
        viewsWithIds.put(R.id.travelers_input, 12);
        viewsWithIds.put(R.id.start_date_row, 13);
        viewsWithIds.put(R.id.end_date_row, 14);
    }

    public final XEditTextIcon premiumInput;
    public final AppCompatButton submitButton;
    public final TextView startDateText;
    public final TextView endDateText;
    public final ImageView startDateIcon;
    public final ImageView endDateIcon;
    public final XActionBar actionBar;
    public final XTabs tabs;
    public final XEditTextIcon startDateCard;
    public final XEditTextIcon endDateCard;
    public final XEditTextIcon zoneCard;
    public final XEditTextIcon travelersInput;
    public final TextView startDateRow;
    public final TextView endDateRow;

    public FragmentServiceInsuranceTravelSetBinding(View root) {
        // 15 is the highest slot, 14, plus one.
        this(root, g25.e(root, 15, viewsWithIds));
    }

    /**
     * Each start view and its end counterpart share a type, so a mix-up between slots within a
     * pair, such as 3 and 4, raises no ClassCastException.
     */
    private FragmentServiceInsuranceTravelSetBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.premiumInput = (XEditTextIcon) bindings[1];
        this.submitButton = (AppCompatButton) bindings[2];
        this.startDateText = (TextView) bindings[3];
        this.endDateText = (TextView) bindings[4];
        this.startDateIcon = (ImageView) bindings[5];
        this.endDateIcon = (ImageView) bindings[6];
        this.actionBar = (XActionBar) bindings[7];
        this.tabs = (XTabs) bindings[8];
        this.startDateCard = (XEditTextIcon) bindings[9];
        this.endDateCard = (XEditTextIcon) bindings[10];
        this.zoneCard = (XEditTextIcon) bindings[11];
        this.travelersInput = (XEditTextIcon) bindings[12];
        this.startDateRow = (TextView) bindings[13];
        this.endDateRow = (TextView) bindings[14];
        // Runs only after all fourteen casts succeed; g(root) and f() follow.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceInsuranceTravelSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceInsuranceTravelSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_insurance_travel_set, parent, attachToParent, null);
    }

    public static FragmentServiceInsuranceTravelSetBinding bind(View view) {
        // Wraps an existing view through the public constructor, which makes the same g25.e call
        // with count 15.
        return new FragmentServiceInsuranceTravelSetBinding(view);
    }
}
