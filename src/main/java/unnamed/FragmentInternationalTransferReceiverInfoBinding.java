/*
 * Data binding for layout fragment_international_transfer_receiver_info: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.suke.widget.SwitchButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Thirty-one views of the receiver form, each cast from one slot of the array that g25.e returns
 * for the root.
 */
public class FragmentInternationalTransferReceiverInfoBinding extends g25 {
    /**
     * Ids go to slots 1 to 31 in the same order the constructor reads them, so bindings[n] is the
     * view put at n here; for example, btn_next at 17 becomes btnNext.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.layout_rub_rur, 1);
        viewsWithIds.put(R.id.et_receiver_name, 2);
        viewsWithIds.put(R.id.et_receiver_account, 3);
        viewsWithIds.put(R.id.et_receiver_city, 4);
        viewsWithIds.put(R.id.et_receiver_address, 5);
        viewsWithIds.put(R.id.et_receiver_zip_code, 6);
        viewsWithIds.put(R.id.sti_receiver_type, 7);
        viewsWithIds.put(R.id.sti_transfer_type, 8);
        viewsWithIds.put(R.id.sti_pay_as, 9);
        viewsWithIds.put(R.id.et_inn, 10);
        viewsWithIds.put(R.id.et_kpp, 11);
        viewsWithIds.put(R.id.et_oktmo, 12);
        viewsWithIds.put(R.id.et_kbk, 13);
        viewsWithIds.put(R.id.switch_rus_budget, 14);
        viewsWithIds.put(R.id.layout_name_english_russian_error, 15);
        viewsWithIds.put(R.id.layout_name_english_error, 16);
        viewsWithIds.put(R.id.btn_next, 17);
        viewsWithIds.put(R.id.layout_content, 18);
        viewsWithIds.put(R.id.action_bar, 19);
        viewsWithIds.put(R.id.sti_receiver_country, 20);
        viewsWithIds.put(R.id.layout_city_error, 21);
        viewsWithIds.put(R.id.layout_address_error, 22);
        viewsWithIds.put(R.id.tv_receiver_title, 23);
        viewsWithIds.put(R.id.tv_receiver_note, 24);
        viewsWithIds.put(R.id.tv_city_error, 25);
        viewsWithIds.put(R.id.tv_address_error, 26);
        viewsWithIds.put(R.id.tv_rus_budget_hint, 27);
        viewsWithIds.put(R.id.layout_name_length_error, 28);
        viewsWithIds.put(R.id.layout_account_error, 29);
        viewsWithIds.put(R.id.tv_account_error, 30);
        viewsWithIds.put(R.id.tv_inn_length_error, 31);
    }

    /**
     * Field types follow the view classes, not the id prefixes: etReceiverAccount is an XEditText
     * while the other et fields are XEditTextIcon, and the sti fields are XEditTextIcon too.
     */
    public final LinearLayout layoutRubRur;
    public final XEditTextIcon etReceiverName;
    public final XEditText etReceiverAccount;
    public final XEditTextIcon etReceiverCity;
    public final XEditTextIcon etReceiverAddress;
    public final XEditTextIcon etReceiverZipCode;
    public final XEditTextIcon stiReceiverType;
    public final XEditTextIcon stiTransferType;
    public final XEditTextIcon stiPayAs;
    public final XEditTextIcon etInn;
    public final XEditTextIcon etKpp;
    public final XEditTextIcon etOktmo;
    public final XEditTextIcon etKbk;
    public final SwitchButton switchRusBudget;
    /**
     * Some ids starting with layout_ are TextView here and others are LinearLayout; the cast in
     * the constructor decides, so a changed view class in the layout must be matched in the field
     * type.
     */
    public final TextView layoutNameEnglishRussianError;
    public final TextView layoutNameEnglishError;
    public final AppCompatButton btnNext;
    public final LinearLayout layoutContent;
    public final XActionBar actionBar;
    public final XEditTextIcon stiReceiverCountry;
    public final LinearLayout layoutCityError;
    public final LinearLayout layoutAddressError;
    public final TextView tvReceiverTitle;
    public final TextView tvReceiverNote;
    public final TextView tvCityError;
    public final TextView tvAddressError;
    public final TextView tvRusBudgetHint;
    public final TextView layoutNameLengthError;
    public final TextView layoutAccountError;
    public final TextView tvAccountError;
    public final TextView tvInnLengthError;

    public FragmentInternationalTransferReceiverInfoBinding(View root) {
        // 32 covers slot 0 plus slots 1 to 31, and slot 0 is not read. An id added at 32 needs
        // this count raised to 33, or bindings[32] throws ArrayIndexOutOfBoundsException.
        this(root, g25.e(root, 32, viewsWithIds));
    }

    private FragmentInternationalTransferReceiverInfoBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.layoutRubRur = (LinearLayout) bindings[1];
        this.etReceiverName = (XEditTextIcon) bindings[2];
        this.etReceiverAccount = (XEditText) bindings[3];
        this.etReceiverCity = (XEditTextIcon) bindings[4];
        this.etReceiverAddress = (XEditTextIcon) bindings[5];
        this.etReceiverZipCode = (XEditTextIcon) bindings[6];
        this.stiReceiverType = (XEditTextIcon) bindings[7];
        this.stiTransferType = (XEditTextIcon) bindings[8];
        this.stiPayAs = (XEditTextIcon) bindings[9];
        this.etInn = (XEditTextIcon) bindings[10];
        this.etKpp = (XEditTextIcon) bindings[11];
        this.etOktmo = (XEditTextIcon) bindings[12];
        this.etKbk = (XEditTextIcon) bindings[13];
        // The only SwitchButton cast in this class; a different view at switch_rus_budget fails
        // here with ClassCastException.
        this.switchRusBudget = (SwitchButton) bindings[14];
        this.layoutNameEnglishRussianError = (TextView) bindings[15];
        this.layoutNameEnglishError = (TextView) bindings[16];
        // btnNext is an AppCompatButton, so the view at btn_next must be one.
        this.btnNext = (AppCompatButton) bindings[17];
        this.layoutContent = (LinearLayout) bindings[18];
        this.actionBar = (XActionBar) bindings[19];
        this.stiReceiverCountry = (XEditTextIcon) bindings[20];
        this.layoutCityError = (LinearLayout) bindings[21];
        this.layoutAddressError = (LinearLayout) bindings[22];
        this.tvReceiverTitle = (TextView) bindings[23];
        this.tvReceiverNote = (TextView) bindings[24];
        this.tvCityError = (TextView) bindings[25];
        this.tvAddressError = (TextView) bindings[26];
        this.tvRusBudgetHint = (TextView) bindings[27];
        this.layoutNameLengthError = (TextView) bindings[28];
        this.layoutAccountError = (TextView) bindings[29];
        this.tvAccountError = (TextView) bindings[30];
        this.tvInnLengthError = (TextView) bindings[31];
        // The tag is cleared after all thirty-one fields are set, and then g(root) and f() run in
        // that order.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentInternationalTransferReceiverInfoBinding inflate(LayoutInflater inflater) {
        // Null parent and false, so the view is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentInternationalTransferReceiverInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes R.layout.fragment_international_transfer_receiver_info to g25.c and returns its
        // result.
        return g25.c(inflater, R.layout.fragment_international_transfer_receiver_info, parent, attachToParent, null);
    }

    public static FragmentInternationalTransferReceiverInfoBinding bind(View view) {
        // Wraps a view already inflated from fragment_international_transfer_receiver_info,
        // through the same slot map.
        return new FragmentInternationalTransferReceiverInfoBinding(view);
    }
}
