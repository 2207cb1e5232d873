/*
 * Data binding for layout fragment_get_report: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Eight views of the report request screen, each cast to its widget type in the private
 * constructor from the array that g25.e returns.
 */
public class FragmentGetReportBinding extends g25 {
    /**
     * Slots run 1 to 8; slot 0 has no id and the constructor does not read it, so this binding
     * keeps no root field.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ll_loan, 1);
        viewsWithIds.put(R.id.ll_year, 2);
        viewsWithIds.put(R.id.submit, 3);
        viewsWithIds.put(R.id.products, 4);
        viewsWithIds.put(R.id.header, 5);
        viewsWithIds.put(R.id.report_types, 6);
        viewsWithIds.put(R.id.languages, 7);
        viewsWithIds.put(R.id.commission_loading, 8);
    }

    public final XEditTextIcon llLoan;
    public final XEditTextIcon llYear;
    public final XSubmitButton submit;
    public final XSelectTextIcon products;
    public final XActionBar header;
    public final XEditTextIcon reportTypes;
    public final XEditTextIcon languages;
    public final LinearLayout commissionLoading;

    public FragmentGetReportBinding(View root) {
        // 9 covers slot 0 plus slots 1 to 8; the last index read is 8.
        this(root, g25.e(root, 9, viewsWithIds));
    }

    private FragmentGetReportBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast must fit the view at that slot. reportTypes and languages are read as
        // XEditTextIcon, while products is an XSelectTextIcon, and a mismatch throws
        // ClassCastException here.
        this.llLoan = (XEditTextIcon) bindings[1];
        this.llYear = (XEditTextIcon) bindings[2];
        this.submit = (XSubmitButton) bindings[3];
        this.products = (XSelectTextIcon) bindings[4];
        this.header = (XActionBar) bindings[5];
        this.reportTypes = (XEditTextIcon) bindings[6];
        this.languages = (XEditTextIcon) bindings[7];
        this.commissionLoading = (LinearLayout) bindings[8];
        // The tag is cleared only after every field is assigned, and then g(root) and f() follow
        // in that order.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentGetReportBinding inflate(LayoutInflater inflater) {
        // Null parent and false attach, passed on to the three-argument form.
        return inflate(inflater, null, false);
    }

    public static FragmentGetReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_get_report, parent, attachToParent, null);
    }

    public static FragmentGetReportBinding bind(View view) {
        // For a view already inflated from fragment_get_report, mapped through the same slots.
        return new FragmentGetReportBinding(view);
    }
}
