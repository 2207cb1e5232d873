/*
 * Data binding for layout fragment_brokerage_quiz_page_four: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds the eight views of its layout. They are taken by slot from an array built over the root
 * view.
 */
public class FragmentBrokerageQuizPageFourBinding extends g25 {
    /**
     * Slots 1 to 8, with header at 1 and button_later at 8. Each number matches the index the
     * private constructor casts.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.header, 1);
        viewsWithIds.put(R.id.currency_select_min, 2);
        viewsWithIds.put(R.id.currency_select_max, 3);
        viewsWithIds.put(R.id.currency_text_view, 4);
        viewsWithIds.put(R.id.probar, 5);
        viewsWithIds.put(R.id.page_count, 6);
        viewsWithIds.put(R.id.button_next, 7);
        viewsWithIds.put(R.id.button_later, 8);
    }

    public final XActionBar header;
    /**
     * The min and max currency inputs are the same type, XEditTextIcon, at slots 2 and 3.
     */
    public final XEditTextIcon currencySelectMin;
    public final XEditTextIcon currencySelectMax;
    public final TextView currencyTextView;
    public final ProgressBar probar;
    public final TextView pageCount;
    public final AppCompatButton buttonNext;
    public final AppCompatButton buttonLater;

    public FragmentBrokerageQuizPageFourBinding(View root) {
        // 9 is the highest slot (8) plus one, which keeps bindings[8] in range.
        this(root, g25.e(root, 9, viewsWithIds));
    }

    private FragmentBrokerageQuizPageFourBinding(View root, Object[] bindings) {
        // A view at a slot that isn't the cast type throws ClassCastException. For example, slot 5
        // must hold a ProgressBar.
        super(0, root, null);
        this.header = (XActionBar) bindings[1];
        this.currencySelectMin = (XEditTextIcon) bindings[2];
        this.currencySelectMax = (XEditTextIcon) bindings[3];
        this.currencyTextView = (TextView) bindings[4];
        this.probar = (ProgressBar) bindings[5];
        this.pageCount = (TextView) bindings[6];
        this.buttonNext = (AppCompatButton) bindings[7];
        this.buttonLater = (AppCompatButton) bindings[8];
        // The tag is cleared after every field is assigned, and g(root) and f() are called last.
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * Detached inflate: the parent is null and attach is false.
     */
    public static FragmentBrokerageQuizPageFourBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBrokerageQuizPageFourBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates with this layout's resource id, the caller's parent and attach flag, and a
        // trailing null.
        return g25.c(inflater, R.layout.fragment_brokerage_quiz_page_four, parent, attachToParent, null);
    }

    public static FragmentBrokerageQuizPageFourBinding bind(View view) {
        return new FragmentBrokerageQuizPageFourBinding(view);
    }
}
