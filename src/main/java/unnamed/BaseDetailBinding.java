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

public abstract class BaseDetailBinding extends g25 {
    public final XActionBar k;
    public final ImageView l;
    public final XTextViewIcon m;
    public final LinearLayout r;
    public final TextView o;
    public final XSelectTextIcon q;
    public final XSelectTextIcon p;
    public final XSubmitButton xSubmitButtonView4;
    public final XSelectTextIcon s;
    /** The execution-date row (slot 5 of DetailFormBinding's map, not handed to the constructor), found by id. */
    public final View n;

    protected BaseDetailBinding(View root, XActionBar k, ImageView l, XTextViewIcon m, LinearLayout r, TextView o, XSelectTextIcon q, XSelectTextIcon p, XSubmitButton xSubmitButtonView4, XSelectTextIcon s) {
        super(0, root, null);
        this.k = k;
        this.l = l;
        this.m = m;
        this.r = r;
        this.o = o;
        this.q = q;
        this.p = p;
        this.xSubmitButtonView4 = xSubmitButtonView4;
        this.s = s;
        this.n = root.findViewById(R.id.header_layout);
    }

    public static BaseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_brokerage_set, parent, attachToParent, null);
    }
}
