/*
 * Data binding for layout fragment_auth_method_settings: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View holder for one inflated layout, with twenty final view fields. Each field is filled once,
 * in the private constructor, from an array of slots built over the root view.
 */
public class FragmentAuthMethodSettingsBinding extends g25 {
    /**
     * Maps each view id to its slot in the array that the private constructor reads. Slots run
     * from 1 to 20, and slot 0 is never read. The static block fills it once, when the class is
     * initialized, so it is complete before any constructor uses it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each number here must match the index the private constructor reads. For example,
        // toolbar is put at 1 and read from bindings[1]. Changing the number on only one side
        // casts the wrong view into a field.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.et_ga_code, 2);
        viewsWithIds.put(R.id.root_container, 3);
        viewsWithIds.put(R.id.et_sms_code, 4);
        viewsWithIds.put(R.id.fl_ga_container, 5);
        viewsWithIds.put(R.id.tv_secret_key, 6);
        viewsWithIds.put(R.id.switch_ga, 7);
        viewsWithIds.put(R.id.iv_qr_code, 8);
        viewsWithIds.put(R.id.switch_sms, 9);
        viewsWithIds.put(R.id.fl_sms_container, 10);
        viewsWithIds.put(R.id.tv_instruction, 11);
        viewsWithIds.put(R.id.iv_resend_code, 12);
        viewsWithIds.put(R.id.tv_resend_counter, 13);
        viewsWithIds.put(R.id.iv_sms_check, 14);
        viewsWithIds.put(R.id.iv_ga_check, 15);
        viewsWithIds.put(R.id.copy_secret_button, 16);
        viewsWithIds.put(R.id.send_sms, 17);
        viewsWithIds.put(R.id.generate_ga_code, 18);
        viewsWithIds.put(R.id.btn_sms_confirm, 19);
        viewsWithIds.put(R.id.btn_ga_confirm, 20);
    }

    public final XActionBar toolbar;
    /**
     * The GA and SMS code entries share one view type, SmsConfirmationView, so each one is told
     * apart only by its slot (2 and 4).
     */
    public final SmsConfirmationView etGACode;
    public final TextView rootContainer;
    public final SmsConfirmationView etSMSCode;
    public final LinearLayout flGAContainer;
    public final TextView tvSecretKey;
    public final CheckBox switchGA;
    public final ImageView ivQRCode;
    public final CheckBox switchSMS;
    public final LinearLayout flSMSContainer;
    public final TextView tvInstruction;
    public final ImageView ivResendCode;
    public final TextView tvResendCounter;
    public final ImageView ivSMSCheck;
    public final ImageView ivGACheck;
    public final TextView copySecretButton;
    public final TextView sendSMS;
    public final TextView generateGACode;
    public final XSubmitButton btnSMSConfirm;
    public final XSubmitButton btnGAConfirm;

    /**
     * 21 is the array length, one past the highest slot (20), so bindings[20] is in range. Adding
     * a view means raising this count together with the table.
     */
    public FragmentAuthMethodSettingsBinding(View root) {
        this(root, g25.e(root, 21, viewsWithIds));
    }

    private FragmentAuthMethodSettingsBinding(View root, Object[] bindings) {
        // Every field is final and is assigned exactly once below. If the view at a slot is not of
        // the cast type, the cast throws ClassCastException. A null slot just leaves that field
        // null.
        super(0, root, null);
        this.toolbar = (XActionBar) bindings[1];
        this.etGACode = (SmsConfirmationView) bindings[2];
        this.rootContainer = (TextView) bindings[3];
        this.etSMSCode = (SmsConfirmationView) bindings[4];
        this.flGAContainer = (LinearLayout) bindings[5];
        this.tvSecretKey = (TextView) bindings[6];
        this.switchGA = (CheckBox) bindings[7];
        this.ivQRCode = (ImageView) bindings[8];
        this.switchSMS = (CheckBox) bindings[9];
        this.flSMSContainer = (LinearLayout) bindings[10];
        this.tvInstruction = (TextView) bindings[11];
        this.ivResendCode = (ImageView) bindings[12];
        this.tvResendCounter = (TextView) bindings[13];
        this.ivSMSCheck = (ImageView) bindings[14];
        this.ivGACheck = (ImageView) bindings[15];
        this.copySecretButton = (TextView) bindings[16];
        this.sendSMS = (TextView) bindings[17];
        this.generateGACode = (TextView) bindings[18];
        this.btnSMSConfirm = (XSubmitButton) bindings[19];
        this.btnGAConfirm = (XSubmitButton) bindings[20];
        // This runs only after every field is set. The root's tag is cleared, and then g(root) and
        // f() are called last.
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * Passes no parent and false for attach, so the root of the returned binding is not attached
     * to any container.
     */
    public static FragmentAuthMethodSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAuthMethodSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands over this layout's resource id, the parent, the attach flag and a null last
        // argument. The binding type comes from this method's return type.
        return g25.c(inflater, R.layout.fragment_auth_method_settings, parent, attachToParent, null);
    }

    /**
     * Wraps a view that was already inflated from this layout, taking the same path as the public
     * constructor.
     */
    public static FragmentAuthMethodSettingsBinding bind(View view) {
        return new FragmentAuthMethodSettingsBinding(view);
    }
}
