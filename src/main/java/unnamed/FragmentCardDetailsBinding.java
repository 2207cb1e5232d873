/*
 * Data binding for layout fragment_card_details: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

/**
 * Holds forty-five views of its layout, from card number and CVV toggles to attached-card and
 * cashback sections. Each one is cast from a numbered slot in the private constructor.
 */
public class FragmentCardDetailsBinding extends g25 {
    /**
     * Slots run from 1 to 45, and each value must match the index the private constructor reads.
     * For example, tv_cvv goes to 4 and is read from bindings[4] into tvCvv. Slot 0 is never read.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.iv_toggle_card_number, 1);
        viewsWithIds.put(R.id.iv_copy_card_number, 2);
        viewsWithIds.put(R.id.tv_card_number, 3);
        viewsWithIds.put(R.id.tv_cvv, 4);
        viewsWithIds.put(R.id.iv_toggle_cvv, 5);
        viewsWithIds.put(R.id.layout_scroll_container, 6);
        viewsWithIds.put(R.id.card_container, 7);
        viewsWithIds.put(R.id.layout_attached_card, 8);
        viewsWithIds.put(R.id.iv_google_pay, 9);
        viewsWithIds.put(R.id.layout_google_pay_added, 10);
        viewsWithIds.put(R.id.status_bar_padding, 11);
        // toolbar sits at slot 12, not slot 1, so its field is read from bindings[12].
        viewsWithIds.put(R.id.toolbar, 12);
        viewsWithIds.put(R.id.layout_card_actions, 13);
        viewsWithIds.put(R.id.btn_attached_other_products, 14);
        viewsWithIds.put(R.id.btn_other_products, 15);
        viewsWithIds.put(R.id.iv_attached_card_image, 16);
        viewsWithIds.put(R.id.iv_attached_status, 17);
        viewsWithIds.put(R.id.iv_card_image, 18);
        viewsWithIds.put(R.id.iv_pay_system, 19);
        viewsWithIds.put(R.id.layout_attached_blocked, 20);
        viewsWithIds.put(R.id.layout_attached_info, 21);
        viewsWithIds.put(R.id.layout_blocked, 22);
        viewsWithIds.put(R.id.layout_card, 23);
        viewsWithIds.put(R.id.layout_cashback, 24);
        viewsWithIds.put(R.id.layout_cashback_value, 25);
        viewsWithIds.put(R.id.layout_cvv, 26);
        viewsWithIds.put(R.id.layout_dhk, 27);
        viewsWithIds.put(R.id.layout_exp_date, 28);
        viewsWithIds.put(R.id.layout_limit, 29);
        viewsWithIds.put(R.id.layout_unblock, 30);
        // productContainer is the only id here written in camel case; its slot is 31, read into
        // the productContainer field.
        viewsWithIds.put(R.id.productContainer, 31);
        viewsWithIds.put(R.id.tv_attached_bank, 32);
        viewsWithIds.put(R.id.tv_attached_card_number, 33);
        viewsWithIds.put(R.id.tv_attached_exp_date, 34);
        viewsWithIds.put(R.id.tv_attached_holder_name, 35);
        viewsWithIds.put(R.id.tv_attached_status, 36);
        viewsWithIds.put(R.id.tv_card_number_title, 37);
        viewsWithIds.put(R.id.tv_cashback, 38);
        viewsWithIds.put(R.id.tv_cvv_title, 39);
        viewsWithIds.put(R.id.tv_exp_date, 40);
        viewsWithIds.put(R.id.tv_exp_date_title, 41);
        viewsWithIds.put(R.id.tv_limit, 42);
        viewsWithIds.put(R.id.tv_limit_title, 43);
        viewsWithIds.put(R.id.view_gradient_background, 44);
        // The last entry, view_icon_background at 45, sets the highest slot, and the array length
        // in the public constructor depends on it.
        viewsWithIds.put(R.id.view_icon_background, 45);
    }

    public final ImageView ivToggleCardNumber;
    public final ImageView ivCopyCardNumber;
    public final TextView tvCardNumber;
    public final TextView tvCvv;
    public final ImageView ivToggleCvv;
    /**
     * Scroll container, read at slot 6 as a NestedScrollView.
     */
    public final NestedScrollView layoutScrollContainer;
    public final LinearLayout cardContainer;
    public final LinearLayout layoutAttachedCard;
    public final ImageView ivGooglePay;
    public final LinearLayout layoutGooglePayAdded;
    /**
     * statusBarPadding is typed TextView, as the cast at slot 11 requires.
     */
    public final TextView statusBarPadding;
    public final XActionBar toolbar;
    public final LinearLayout layoutCardActions;
    /**
     * The two product buttons are held as TextView, at slots 14 and 15.
     */
    public final TextView btnAttachedOtherProducts;
    public final TextView btnOtherProducts;
    public final ImageView ivAttachedCardImage;
    public final ImageView ivAttachedStatus;
    public final ImageView ivCardImage;
    public final ImageView ivPaySystem;
    public final LinearLayout layoutAttachedBlocked;
    public final LinearLayout layoutAttachedInfo;
    public final LinearLayout layoutBlocked;
    public final LinearLayout layoutCard;
    public final LinearLayout layoutCashback;
    public final LinearLayout layoutCashbackValue;
    public final LinearLayout layoutCvv;
    public final LinearLayout layoutDhk;
    public final LinearLayout layoutExpDate;
    public final LinearLayout layoutLimit;
    public final LinearLayout layoutUnblock;
    public final LinearLayout productContainer;
    public final TextView tvAttachedBank;
    public final TextView tvAttachedCardNumber;
    public final TextView tvAttachedExpDate;
    public final TextView tvAttachedHolderName;
    public final TextView tvAttachedStatus;
    public final TextView tvCardNumberTitle;
    public final TextView tvCashback;
    public final TextView tvCvvTitle;
    public final TextView tvExpDate;
    public final TextView tvExpDateTitle;
    public final TextView tvLimit;
    public final TextView tvLimitTitle;
    /**
     * These two fields are plain View, so the casts at slots 44 and 45 accept any view.
     */
    public final View viewGradientBackground;
    public final View viewIconBackground;

    public FragmentCardDetailsBinding(View root) {
        // 46 is the top slot (45) plus one, which keeps bindings[45] in range. Adding a view means
        // raising this count together with the table.
        this(root, g25.e(root, 46, viewsWithIds));
    }

    /**
     * Casts run in slot order. If the view at a slot isn't the cast type, a ClassCastException
     * stops construction before the later fields are set.
     */
    private FragmentCardDetailsBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.ivToggleCardNumber = (ImageView) bindings[1];
        this.ivCopyCardNumber = (ImageView) bindings[2];
        this.tvCardNumber = (TextView) bindings[3];
        this.tvCvv = (TextView) bindings[4];
        this.ivToggleCvv = (ImageView) bindings[5];
        this.layoutScrollContainer = (NestedScrollView) bindings[6];
        this.cardContainer = (LinearLayout) bindings[7];
        this.layoutAttachedCard = (LinearLayout) bindings[8];
        this.ivGooglePay = (ImageView) bindings[9];
        this.layoutGooglePayAdded = (LinearLayout) bindings[10];
        // The cast at slot 11 must find a TextView, because that is the field's type.
        this.statusBarPadding = (TextView) bindings[11];
        this.toolbar = (XActionBar) bindings[12];
        this.layoutCardActions = (LinearLayout) bindings[13];
        this.btnAttachedOtherProducts = (TextView) bindings[14];
        this.btnOtherProducts = (TextView) bindings[15];
        this.ivAttachedCardImage = (ImageView) bindings[16];
        this.ivAttachedStatus = (ImageView) bindings[17];
        this.ivCardImage = (ImageView) bindings[18];
        this.ivPaySystem = (ImageView) bindings[19];
        this.layoutAttachedBlocked = (LinearLayout) bindings[20];
        this.layoutAttachedInfo = (LinearLayout) bindings[21];
        this.layoutBlocked = (LinearLayout) bindings[22];
        this.layoutCard = (LinearLayout) bindings[23];
        this.layoutCashback = (LinearLayout) bindings[24];
        this.layoutCashbackValue = (LinearLayout) bindings[25];
        this.layoutCvv = (LinearLayout) bindings[26];
        this.layoutDhk = (LinearLayout) bindings[27];
        this.layoutExpDate = (LinearLayout) bindings[28];
        this.layoutLimit = (LinearLayout) bindings[29];
        this.layoutUnblock = (LinearLayout) bindings[30];
        // Slot 31 is read as a LinearLayout into productContainer.
        this.productContainer = (LinearLayout) bindings[31];
        this.tvAttachedBank = (TextView) bindings[32];
        this.tvAttachedCardNumber = (TextView) bindings[33];
        this.tvAttachedExpDate = (TextView) bindings[34];
        this.tvAttachedHolderName = (TextView) bindings[35];
        this.tvAttachedStatus = (TextView) bindings[36];
        this.tvCardNumberTitle = (TextView) bindings[37];
        this.tvCashback = (TextView) bindings[38];
        this.tvCvvTitle = (TextView) bindings[39];
        this.tvExpDate = (TextView) bindings[40];
        this.tvExpDateTitle = (TextView) bindings[41];
        this.tvLimit = (TextView) bindings[42];
        this.tvLimitTitle = (TextView) bindings[43];
        this.viewGradientBackground = (View) bindings[44];
        // The last field, read at slot 45, the highest index the array must hold.
        this.viewIconBackground = (View) bindings[45];
        // The root's tag is cleared only after all forty-five fields are set, and then g(root) and
        // f() run last.
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * Null parent and attach set to false, so the root comes back detached.
     */
    public static FragmentCardDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCardDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the layout itself, unlike the other bindings. The parent is passed but attach
        // is false, so LayoutInflater uses the parent only to build layout params and does not add
        // the view.
        View root = inflater.inflate(R.layout.fragment_card_details, parent, false);
        // Attaching is done separately here, after the view is inflated.
        if (attachToParent) {
            // Adds the root with the layout params taken from this parent. If attachToParent is
            // true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        // Builds the binding from the new root through the public constructor, whether or not it
        // was attached.
        return new FragmentCardDetailsBinding(root);
    }

    /**
     * Wraps a view already inflated from this layout, taking the same path as the public
     * constructor.
     */
    public static FragmentCardDetailsBinding bind(View view) {
        return new FragmentCardDetailsBinding(view);
    }
}
