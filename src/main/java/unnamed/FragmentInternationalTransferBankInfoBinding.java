/*
 * Data binding for layout fragment_international_transfer_bank_info: DataBinderMapperImpl maps its views and hands them to the constructor.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XTextViewIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.suke.widget.SwitchButton;

/**
 * Stores eighteen views passed in, gives five of them a second name, and finds one more, the
 * scroll container, on the root itself.
 */
public class FragmentInternationalTransferBankInfoBinding extends g25 {
    /**
     * Maps seventeen ids to slot numbers between 1 and 18, put in mixed order; the constructor
     * takes its views as arguments rather than reading this map.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.swift_input, 11);
        viewsWithIds.put(R.id.bank_name_input, 10);
        viewsWithIds.put(R.id.bank_info_view, 8);
        viewsWithIds.put(R.id.intermediate_bank_info_view, 17);
        viewsWithIds.put(R.id.bank_address_input, 9);
        viewsWithIds.put(R.id.select_at2, 2);
        viewsWithIds.put(R.id.select_at14, 14);
        viewsWithIds.put(R.id.select_at3, 3);
        viewsWithIds.put(R.id.bank_lookup_layout, 15);
        viewsWithIds.put(R.id.switch_button, 13);
        viewsWithIds.put(R.id.intermediate_bank_layout, 12);
        viewsWithIds.put(R.id.receiver_bank_layout, 4);
        viewsWithIds.put(R.id.submit_button, 18);
        viewsWithIds.put(R.id.bank_city_input, 5);
        viewsWithIds.put(R.id.intermediate_swift_input, 16);
        viewsWithIds.put(R.id.swift_hint_text, 7);
    }

    /**
     * Starts at -1, with all bits set.
     */
    public long dirtyFlags = -1L;
    public final XActionBar actionBar;
    public final XEditText swiftInput;
    public final XEditText bankNameInput;
    public final XTextViewIcon bankInfoView;
    public final XTextViewIcon intermediateBankInfoView;
    public final XEditText bankAddressInput;
    public final LinearLayout rootLayout;
    public final XSelectTextIcon selectAt2;
    public final XSelectTextIcon selectAt14;
    public final XSelectTextIcon selectAt3;
    public final LinearLayout bankLookupLayout;
    public final SwitchButton switchButton;
    public final LinearLayout intermediateBankLayout;
    public final LinearLayout receiverBankLayout;
    public final XSubmitButton submitButton;
    public final XEditText bankCityInput;
    public final XEditText intermediateSwiftInput;
    public final TextView swiftHintText;
    // The screen's names for the mapper's slots: the switch (13), the submit button (18) and the selects (2, 3, 14).
    public final SwitchButton intermediateSwitch;
    public final XSubmitButton nextButton;
    public final NestedScrollView scrollContainer;
    public final XSelectTextIcon intermediateCountrySelect;
    public final XSelectTextIcon countrySelect;
    public final XSelectTextIcon currencySelect;

    /**
     * Arguments are stored as given, without casts or null checks; a null stays null in both the
     * field and any alias of it.
     */
    public FragmentInternationalTransferBankInfoBinding(View root, XActionBar actionBar, XEditText swiftInput, XEditText bankNameInput, XTextViewIcon bankInfoView, XTextViewIcon intermediateBankInfoView, XEditText bankAddressInput, LinearLayout rootLayout, XSelectTextIcon selectAt2, XSelectTextIcon selectAt14, XSelectTextIcon selectAt3, LinearLayout bankLookupLayout, SwitchButton switchButton, LinearLayout intermediateBankLayout, LinearLayout receiverBankLayout, XSubmitButton submitButton, XEditText bankCityInput, XEditText intermediateSwiftInput, TextView swiftHintText) {
        super(0, root, null);
        this.actionBar = actionBar;
        this.swiftInput = swiftInput;
        this.bankNameInput = bankNameInput;
        this.bankInfoView = bankInfoView;
        this.intermediateBankInfoView = intermediateBankInfoView;
        this.bankAddressInput = bankAddressInput;
        this.rootLayout = rootLayout;
        this.selectAt2 = selectAt2;
        this.selectAt14 = selectAt14;
        this.selectAt3 = selectAt3;
        this.bankLookupLayout = bankLookupLayout;
        this.switchButton = switchButton;
        this.intermediateBankLayout = intermediateBankLayout;
        this.receiverBankLayout = receiverBankLayout;
        this.submitButton = submitButton;
        this.bankCityInput = bankCityInput;
        this.intermediateSwiftInput = intermediateSwiftInput;
        this.swiftHintText = swiftHintText;
        // Each alias points at the same object as its original, so a listener or state set through
        // intermediateSwitch is seen through switchButton too, and likewise for nextButton and
        // submitButton.
        this.intermediateSwitch = switchButton;
        this.nextButton = submitButton;
        // findViewById searches root and its descendants for scroll_container and returns null if
        // it finds none; its generic result is cast to NestedScrollView on assignment, so a view
        // of another type throws ClassCastException.
        this.scrollContainer = root.findViewById(R.id.scroll_container);
        // countrySelect and currencySelect take the selects from slots 2 and 3, and
        // intermediateCountrySelect takes the one from slot 14.
        this.countrySelect = selectAt2;
        this.currencySelect = selectAt3;
        this.intermediateCountrySelect = selectAt14;
    }

    public static FragmentInternationalTransferBankInfoBinding inflate(LayoutInflater inflater) {
        // Null parent and false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentInternationalTransferBankInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes R.layout.fragment_international_transfer_bank_info to g25.c and returns its
        // result.
        return g25.c(inflater, R.layout.fragment_international_transfer_bank_info, parent, attachToParent, null);
    }
}
