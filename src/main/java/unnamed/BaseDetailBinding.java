/*
 * Base of the data binding for layout fragment_service_brokerage_set: the views that DetailFormBinding hands in.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XTextViewIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Each view field is final and set once in the constructor from the views the subclass passes,
 * except executionDateRow, which is looked up here under root.
 */
public abstract class BaseDetailBinding extends g25 {
    public final XActionBar actionBar;
    public final ImageView calendarIcon;
    public final XTextViewIcon untilDate;
    public final LinearLayout nextButton;
    public final TextView executionDate;
    public final XSelectTextIcon orderTypeSelect;
    public final XSelectTextIcon executionSelect;
    /**
     * The name xSubmitButtonView4 is kept as given; callers reach this submit button through it.
     */
    public final XSubmitButton xSubmitButtonView4;
    public final XSelectTextIcon validUntilSelect;
    /** The execution-date row (slot 5 of DetailFormBinding's map, not handed to the constructor), found by id. */
    public final View executionDateRow;

    protected BaseDetailBinding(View root, XActionBar actionBar, ImageView calendarIcon, XTextViewIcon untilDate, LinearLayout nextButton, TextView executionDate, XSelectTextIcon orderTypeSelect, XSelectTextIcon executionSelect, XSubmitButton xSubmitButtonView4, XSelectTextIcon validUntilSelect) {
        // The view fields are assigned only after this call, so nothing here can read them before
        // it returns.
        super(0, root, null);
        this.actionBar = actionBar;
        this.calendarIcon = calendarIcon;
        this.untilDate = untilDate;
        this.nextButton = nextButton;
        this.executionDate = executionDate;
        this.orderTypeSelect = orderTypeSelect;
        this.executionSelect = executionSelect;
        this.xSubmitButtonView4 = xSubmitButtonView4;
        this.validUntilSelect = validUntilSelect;
        // The lookup uses the id header_layout under root, so the row must sit inside root's
        // hierarchy; findViewById gives null when no view there has that id.
        this.executionDateRow = root.findViewById(R.id.header_layout);
    }

    /**
     * The class is abstract, so any non-null binding returned here is an instance of a concrete
     * subclass.
     */
    public static BaseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This static entry point is the only place that ties the class to the
        // fragment_service_brokerage_set layout.
        return g25.c(inflater, R.layout.fragment_service_brokerage_set, parent, attachToParent, null);
    }
}
