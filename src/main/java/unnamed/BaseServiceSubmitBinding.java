/*
 * Base binding for a service submit screen. It holds the action bar, the input, the container,
 * three select fields, a relative layout and the submit button as final fields, which subclasses
 * fill through the constructor.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class BaseServiceSubmitBinding extends g25 {

    public static final int LOCAL_FIELD_COUNT;

    public final XActionBar actionBar;

    public final XEditTextIcon inputIcon;

    public final LinearLayout container;

    public final XSelectTextIcon firstSelectIcon;

    public final XSelectTextIcon secondSelectIcon;

    public final RelativeLayout relativeLayout;

    public final XSelectTextIcon thirdSelectIcon;

    public final XSubmitButton submitButton;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Argument order matters: the fifth and sixth parameters are select icons, the seventh is the
     * relative layout and the eighth is the third select icon. Callers must pass views in exactly
     * this order, since the types alone cannot catch a swap between the select icons.
     */
    public BaseServiceSubmitBinding(View view, XActionBar xActionBar, XEditTextIcon xEditTextIcon, LinearLayout linearLayout, XSelectTextIcon xSelectTextIcon, XSelectTextIcon xSelectTextIcon2, RelativeLayout relativeLayout, XSelectTextIcon xSelectTextIcon3, XSubmitButton xSubmitButton) {
        super(0, view, null);
        this.actionBar = xActionBar;
        this.inputIcon = xEditTextIcon;
        this.container = linearLayout;
        this.firstSelectIcon = xSelectTextIcon;
        this.secondSelectIcon = xSelectTextIcon2;
        this.relativeLayout = relativeLayout;
        this.thirdSelectIcon = xSelectTextIcon3;
        this.submitButton = xSubmitButton;
    }

    /** Inflates fragment_service_own_loan_repayment, whose binding DataBinderMapperImpl makes (ActionBarBinding). */
    public static BaseServiceSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_own_loan_repayment, parent, attachToParent, null);
    }
}
