/*
 * Data binding for layout fragment_service_open_debit_card_shipment: DataBinderMapperImpl maps its views and hands them to the constructor.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.suke.widget.SwitchButton;

/**
 * Holds typed references to the thirty-one views of the debit card shipment layout. Twenty-four of
 * them come in as constructor arguments, and the other seven are cast from the array that g25.e
 * returns for moreIds. viewsWithIds maps the first twenty-three view ids to slots 1 to 23, but
 * this class never reads it itself; callers that build the argument list go by its slots. A
 * maintainer adding a view has to choose one route: a new constructor parameter or a new moreIds
 * slot.
 */
public class FragmentServiceOpenDebitCardShipmentBinding extends g25 {
    /**
     * Entries are put in a mixed slot order, which a SparseIntArray ignores; what counts is that
     * each id keeps a unique slot from 1 to 23.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    private static final SparseIntArray moreIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.password_field, 8);
        viewsWithIds.put(R.id.password_layout, 9);
        viewsWithIds.put(R.id.select_at3, 3);
        viewsWithIds.put(R.id.select_at6, 6);
        viewsWithIds.put(R.id.length_check, 15);
        viewsWithIds.put(R.id.uppercase_check, 14);
        viewsWithIds.put(R.id.digit_check, 16);
        viewsWithIds.put(R.id.extra_rule_check, 17);
        viewsWithIds.put(R.id.agreement_check_box, 22);
        viewsWithIds.put(R.id.address_field, 21);
        viewsWithIds.put(R.id.receive_type_field, 13);
        viewsWithIds.put(R.id.edit_at11, 11);
        viewsWithIds.put(R.id.password_language_warning, 10);
        viewsWithIds.put(R.id.password_strength_bar, 12);
        viewsWithIds.put(R.id.select_at2, 2);
        viewsWithIds.put(R.id.select_at5, 5);
        viewsWithIds.put(R.id.select_at7, 7);
        viewsWithIds.put(R.id.address_layout, 4);
        viewsWithIds.put(R.id.primary_icon, 19);
        viewsWithIds.put(R.id.receive_details_layout, 18);
        viewsWithIds.put(R.id.switch_button, 20);
        viewsWithIds.put(R.id.submit_button, 23);
        // Slots 24-30 in a map of their own: the data-binding mapper sizes the main map's array at 24.
        moreIds.put(R.id.region_field, 24);
        moreIds.put(R.id.branch_field, 25);
        moreIds.put(R.id.community_field, 26);
        moreIds.put(R.id.settlement_field, 27);
        moreIds.put(R.id.min_amount_field, 28);
        moreIds.put(R.id.sms_switch, 29);
        moreIds.put(R.id.info_button, 30);
    }

    /**
     * Starts with all 64 bits set, as -1L has every bit on.
     */
    public long dirtyFlags = -1L;
    public final XActionBar toolbar;
    public final XEditText passwordField;
    public final LinearLayout rootLayout;
    public final LinearLayout passwordLayout;
    public final XSelectTextIcon selectAt3;
    public final XSelectTextIcon selectAt6;
    public final ImageView lengthCheck;
    public final ImageView uppercaseCheck;
    public final ImageView digitCheck;
    public final ImageView extraRuleCheck;
    public final XCheckBox agreementCheckBox;
    public final XEditTextIcon addressField;
    public final TextView receiveTypeField;
    public final XEditText editAt11;
    public final LinearLayout passwordLanguageWarning;
    public final ProgressBar passwordStrengthBar;
    public final XSelectTextIcon selectAt2;
    public final XSelectTextIcon selectAt5;
    public final XSelectTextIcon selectAt7;
    public final LinearLayout addressLayout;
    public final ImageView primaryIcon;
    public final LinearLayout receiveDetailsLayout;
    public final SwitchButton switchButton;
    public final XSubmitButton submitButton;
    public final XSelectTextIcon regionField;
    public final XSelectTextIcon branchField;
    public final XSelectTextIcon communityField;
    public final XSelectTextIcon settlementField;
    public final XEditTextIcon minAmountField;
    public final SwitchButton smsSwitch;
    public final AppCompatButton infoButton;

    /**
     * The parameters follow the order in which ids are put into viewsWithIds, not their slot
     * numbers, with rootLayout third: passwordField is the second parameter but slot 8, and
     * selectAt2 is the seventeenth parameter but slot 2. rootLayout has no id in either map, so it
     * comes only from the caller. The types of the arguments are checked at compile time, so no
     * casts are needed for these twenty-four fields.
     */
    public FragmentServiceOpenDebitCardShipmentBinding(View root, XActionBar toolbar, XEditText passwordField, LinearLayout rootLayout, LinearLayout passwordLayout, XSelectTextIcon selectAt3, XSelectTextIcon selectAt6, ImageView lengthCheck, ImageView uppercaseCheck, ImageView digitCheck, ImageView extraRuleCheck, XCheckBox agreementCheckBox, XEditTextIcon addressField, TextView receiveTypeField, XEditText editAt11, LinearLayout passwordLanguageWarning, ProgressBar passwordStrengthBar, XSelectTextIcon selectAt2, XSelectTextIcon selectAt5, XSelectTextIcon selectAt7, LinearLayout addressLayout, ImageView primaryIcon, LinearLayout receiveDetailsLayout, SwitchButton switchButton, XSubmitButton submitButton) {
        super(0, root, null);
        this.toolbar = toolbar;
        this.passwordField = passwordField;
        this.rootLayout = rootLayout;
        this.passwordLayout = passwordLayout;
        this.selectAt3 = selectAt3;
        this.selectAt6 = selectAt6;
        this.lengthCheck = lengthCheck;
        this.uppercaseCheck = uppercaseCheck;
        this.digitCheck = digitCheck;
        this.extraRuleCheck = extraRuleCheck;
        this.agreementCheckBox = agreementCheckBox;
        this.addressField = addressField;
        this.receiveTypeField = receiveTypeField;
        this.editAt11 = editAt11;
        this.passwordLanguageWarning = passwordLanguageWarning;
        this.passwordStrengthBar = passwordStrengthBar;
        this.selectAt2 = selectAt2;
        this.selectAt5 = selectAt5;
        this.selectAt7 = selectAt7;
        this.addressLayout = addressLayout;
        this.primaryIcon = primaryIcon;
        this.receiveDetailsLayout = receiveDetailsLayout;
        this.switchButton = switchButton;
        this.submitButton = submitButton;
        // Size 31 makes indexes 24 to 30 valid; only those seven entries of the returned array are
        // read.
        Object[] more = g25.e(root, 31, moreIds);
        // Each cast must match the layout's view class under that id, or construction fails with a
        // ClassCastException; the four selectors in slots 24 to 27 share one type, so swapping
        // their indexes would not be detected.
        this.regionField = (XSelectTextIcon) more[24];
        this.branchField = (XSelectTextIcon) more[25];
        this.communityField = (XSelectTextIcon) more[26];
        this.settlementField = (XSelectTextIcon) more[27];
        this.minAmountField = (XEditTextIcon) more[28];
        // smsSwitch and switchButton share the SwitchButton type but come from different routes:
        // slot 29 here and the constructor argument above.
        this.smsSwitch = (SwitchButton) more[29];
        this.infoButton = (AppCompatButton) more[30];
    }

    public static FragmentServiceOpenDebitCardShipmentBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and false, so the inflated view is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceOpenDebitCardShipmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout resource passed here must contain the moreIds ids, since the constructor
        // reads those seven views from its root.
        return g25.c(inflater, R.layout.fragment_service_open_debit_card_shipment, parent, attachToParent, null);
    }
}
