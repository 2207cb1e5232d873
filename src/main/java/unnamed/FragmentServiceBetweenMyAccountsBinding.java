/*
 * Binding of layout/fragment_service_between_my_accounts: source and destination products, the amount
 * in each currency, the custom rate, the submit button.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.suke.widget.SwitchButton;

/**
 * Ten views: the app's own widgets plus a SwitchButton from com.suke.widget and an
 * android.webkit.WebView.
 */
public class FragmentServiceBetweenMyAccountsBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 10 are listed in the same order as the fields and casts below.
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.select_from, 2);
        viewsWithIds.put(R.id.select_to, 3);
        viewsWithIds.put(R.id.et_amount, 4);
        viewsWithIds.put(R.id.et_amount_to, 5);
        viewsWithIds.put(R.id.switch_rate, 6);
        viewsWithIds.put(R.id.et_rate, 7);
        viewsWithIds.put(R.id.layout_loading, 8);
        viewsWithIds.put(R.id.btn_submit, 9);
        viewsWithIds.put(R.id.web_view, 10);
    }

    public final XActionBar actionBar;
    public final XSelectTextIcon selectFrom;
    public final XSelectTextIcon selectTo;
    public final XEditTextIcon etAmount;
    public final XEditTextIcon etAmountTo;
    public final SwitchButton switchRate;
    public final XEditTextIcon etRate;
    public final LinearLayout layoutLoading;
    public final XSubmitButton btnSubmit;
    public final WebView webView;

    public FragmentServiceBetweenMyAccountsBinding(View root) {
        // 11 is the highest slot, 10, plus one for the root at index 0.
        this(root, g25.e(root, 11, viewsWithIds));
    }

    private FragmentServiceBetweenMyAccountsBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.actionBar = (XActionBar) bindings[1];
        this.selectFrom = (XSelectTextIcon) bindings[2];
        this.selectTo = (XSelectTextIcon) bindings[3];
        // Both amount fields and the rate field, in slots 4, 5 and 7, must be XEditTextIcon; any
        // other class throws ClassCastException here.
        this.etAmount = (XEditTextIcon) bindings[4];
        this.etAmountTo = (XEditTextIcon) bindings[5];
        // switch_rate must be a com.suke.widget SwitchButton, not the platform Switch, or the cast
        // fails.
        this.switchRate = (SwitchButton) bindings[6];
        this.etRate = (XEditTextIcon) bindings[7];
        this.layoutLoading = (LinearLayout) bindings[8];
        this.btnSubmit = (XSubmitButton) bindings[9];
        // The last slot, 10, holds a platform WebView.
        this.webView = (WebView) bindings[10];
        // Clears the root view's tag before g(root) and f() run.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceBetweenMyAccountsBinding inflate(LayoutInflater inflater) {
        // Overload with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceBetweenMyAccountsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes this layout's id with the caller's parent and attach flag unchanged.
        return g25.c(inflater, R.layout.fragment_service_between_my_accounts, parent, attachToParent, null);
    }

    public static FragmentServiceBetweenMyAccountsBinding bind(View view) {
        // Wraps an existing view without inflating it.
        return new FragmentServiceBetweenMyAccountsBinding(view);
    }
}
