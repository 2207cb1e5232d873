/*
 * Data binding for layout fragment_service_open_digital_card: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds typed references to the sixteen views of the digital card ordering layout: a source
 * product and currency picker, a password input with its strength bar, four rule icons and a
 * language warning, an agreement check box, the card image and layout, a commission loader, an
 * action bar and a submit button. viewsWithIds maps each view id to a slot from 1 to 16. The
 * public constructor passes it with an array size of 17 to g25.e, and the private constructor
 * casts the numbered entries into fields. The inflate overloads and bind are the other entry
 * points.
 */
public class FragmentServiceOpenDigitalCardBinding extends g25 {
    /**
     * Slot numbers here must equal the indexes the private constructor reads; change both
     * together.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.agreement_check, 1);
        viewsWithIds.put(R.id.select_source_product, 2);
        viewsWithIds.put(R.id.password_layout, 3);
        viewsWithIds.put(R.id.submit_button, 4);
        viewsWithIds.put(R.id.select_currency, 5);
        // The four password rule icons take consecutive slots 6 to 9, in the order length,
        // uppercase, digit, extra.
        viewsWithIds.put(R.id.length_check, 6);
        viewsWithIds.put(R.id.uppercase_check, 7);
        viewsWithIds.put(R.id.digit_check, 8);
        viewsWithIds.put(R.id.extra_check, 9);
        viewsWithIds.put(R.id.action_bar, 10);
        viewsWithIds.put(R.id.card_image, 11);
        viewsWithIds.put(R.id.card_layout, 12);
        viewsWithIds.put(R.id.password_input, 13);
        viewsWithIds.put(R.id.commission_loading, 14);
        viewsWithIds.put(R.id.password_language_warning, 15);
        viewsWithIds.put(R.id.password_strength_bar, 16);
    }

    public final XCheckBox agreementCheck;
    public final XSelectTextIcon selectSourceProduct;
    public final LinearLayout passwordLayout;
    public final AppCompatButton submitButton;
    public final XEditTextIcon selectCurrency;
    public final ImageView lengthCheck;
    public final ImageView uppercaseCheck;
    public final ImageView digitCheck;
    public final ImageView extraCheck;
    public final XActionBar actionBar;
    public final ImageView cardImage;
    public final LinearLayout cardLayout;
    public final XEditText passwordInput;
    public final LinearLayout commissionLoading;
    public final LinearLayout passwordLanguageWarning;
    public final ProgressBar passwordStrengthBar;

    public FragmentServiceOpenDigitalCardBinding(View root) {
        // Size 17 is the highest slot, 16, plus one; index 0 is not read.
        this(root, g25.e(root, 17, viewsWithIds));
    }

    private FragmentServiceOpenDigitalCardBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.agreementCheck = (XCheckBox) bindings[1];
        this.selectSourceProduct = (XSelectTextIcon) bindings[2];
        this.passwordLayout = (LinearLayout) bindings[3];
        this.submitButton = (AppCompatButton) bindings[4];
        // selectCurrency is cast to XEditTextIcon, unlike the XSelectTextIcon source picker, so
        // the layout's view under select_currency must be that class.
        this.selectCurrency = (XEditTextIcon) bindings[5];
        // The four rule icons and the card image are all ImageView, so a wrong index among slots 6
        // to 9 or 11 would compile and run but bind the wrong icon.
        this.lengthCheck = (ImageView) bindings[6];
        this.uppercaseCheck = (ImageView) bindings[7];
        this.digitCheck = (ImageView) bindings[8];
        this.extraCheck = (ImageView) bindings[9];
        this.actionBar = (XActionBar) bindings[10];
        this.cardImage = (ImageView) bindings[11];
        this.cardLayout = (LinearLayout) bindings[12];
        this.passwordInput = (XEditText) bindings[13];
        // The commission loader and the language warning are both LinearLayout, like the password
        // and card layouts, so these casts cannot detect swapped slots either.
        this.commissionLoading = (LinearLayout) bindings[14];
        this.passwordLanguageWarning = (LinearLayout) bindings[15];
        this.passwordStrengthBar = (ProgressBar) bindings[16];
        // Clears the root's tag once all sixteen fields are set, before g and f run.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceOpenDigitalCardBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and false, leaving the inflated view unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceOpenDigitalCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_open_digital_card, parent, attachToParent, null);
    }

    public static FragmentServiceOpenDigitalCardBinding bind(View view) {
        // Builds a binding over a view that is already inflated, through the same slot lookup and
        // casts as the public constructor.
        return new FragmentServiceOpenDigitalCardBinding(view);
    }
}
