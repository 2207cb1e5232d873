/*
 * Data binding for layout fragment_goal under the name FragmentGoalBindingImpl gives its base; its views are those of FragmentGoalBinding.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XTextViewIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Adds no fields of its own; its views are the ones its FragmentGoalBinding base defines.
 */
public abstract class FormBinding extends FragmentGoalBinding {
    /**
     * Only root reaches FragmentGoalBinding(root); the fifteen view parameters are neither stored
     * nor passed on, so the views a caller supplies here have no effect.
     */
    protected FormBinding(View root, XActionBar actionBar, RelativeLayout contentLayout, XEditTextIcon sidesDate, TextView ivGenderSpinner, XTextViewIcon sgBirthaday, TextView llSideDate, ImageView etEmail2, ImageView etName, XEditText scrollView, ImageView etEmail, LinearLayout etPassword, View ivDate, View etPhone, XSelectTextIcon lvDate, XSubmitButton spinnerGender) {
        super(root);
    }
}
