/*
 * Data binding for layout qr_amount: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.suke.widget.SwitchButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds one final field for each view of qr_amount that has an id in viewsWithIds; the constructor
 * fills every field once, and none of them changes afterwards.
 */
public class QrAmountBinding extends g25 {
    /**
     * Maps each view id in the layout to its slot in the bindings array that the constructor
     * reads. A slot number here and the index cast in the constructor must stay the same, or a
     * field gets the wrong view or a ClassCastException.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 15 with no gaps, and the constructor never reads slot 0.
        viewsWithIds.put(R.id.submit_button, 1);
        viewsWithIds.put(R.id.bonus_switch, 2);
        viewsWithIds.put(R.id.tip_amount, 3);
        viewsWithIds.put(R.id.total_amount, 4);
        viewsWithIds.put(R.id.action_bar, 5);
        viewsWithIds.put(R.id.rl, 6);
        viewsWithIds.put(R.id.icon_image, 7);
        viewsWithIds.put(R.id.title_text, 8);
        viewsWithIds.put(R.id.address_text, 9);
        viewsWithIds.put(R.id.amount_text, 10);
        viewsWithIds.put(R.id.bonus_layout, 11);
        viewsWithIds.put(R.id.bonus_amount_layout, 12);
        viewsWithIds.put(R.id.bonus_amount, 13);
        viewsWithIds.put(R.id.product_selector, 14);
        viewsWithIds.put(R.id.amount_input, 15);
    }

    public final AppCompatButton submitButton;
    public final SwitchButton bonusSwitch;
    public final XEditTextSelectIcon tipAmount;
    public final XEditTextIcon totalAmount;
    public final XActionBar actionBar;
    public final LinearLayout rl;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView addressText;
    public final TextView amountText;
    public final LinearLayout bonusLayout;
    public final TextView bonusAmountLayout;
    public final XEditTextIcon bonusAmount;
    public final XSelectTextIcon productSelector;
    public final XEditTextIcon amountInput;

    public QrAmountBinding(View root) {
        // 16 is one more than the highest slot, 15, so indexes 1 to 15 of the returned array
        // exist; adding a slot means raising this count as well.
        this(root, g25.e(root, 16, viewsWithIds));
    }

    private QrAmountBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast must match the class of the view with that id in qr_amount, for example a
        // SwitchButton at slot 2; a view of another class throws ClassCastException here.
        this.submitButton = (AppCompatButton) bindings[1];
        this.bonusSwitch = (SwitchButton) bindings[2];
        this.tipAmount = (XEditTextSelectIcon) bindings[3];
        this.totalAmount = (XEditTextIcon) bindings[4];
        this.actionBar = (XActionBar) bindings[5];
        this.rl = (LinearLayout) bindings[6];
        this.iconImage = (ImageView) bindings[7];
        this.titleText = (TextView) bindings[8];
        this.addressText = (TextView) bindings[9];
        this.amountText = (TextView) bindings[10];
        this.bonusLayout = (LinearLayout) bindings[11];
        this.bonusAmountLayout = (TextView) bindings[12];
        this.bonusAmount = (XEditTextIcon) bindings[13];
        this.productSelector = (XSelectTextIcon) bindings[14];
        this.amountInput = (XEditTextIcon) bindings[15];
        root.setTag(null);
        g(root);
        f();
    }

    public static QrAmountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QrAmountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the root is not added twice. When attachToParent is
        // true the root is added by hand below, and parent must then be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.qr_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new QrAmountBinding(root);
    }

    /**
     * Wraps a view already inflated from qr_amount and inflates nothing itself.
     */
    public static QrAmountBinding bind(View view) {
        return new QrAmountBinding(view);
    }
}
