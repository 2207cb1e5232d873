/*
 * Data binding for layout fragment_service_open_debit_card: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds typed references to the nineteen views of the debit card ordering layout: a card image and
 * frame, four currency labels, three payment system buttons each with an overlay, a card selector
 * with its overlay, a loading layout, a toolbar and a submit button. viewsWithIds maps each view
 * id to a slot from 1 to 19. The public constructor passes it with an array size of 20 to g25.e,
 * and the private constructor casts each numbered entry into its field. The inflate overloads and
 * bind cover the other ways to obtain an instance.
 */
public class FragmentServiceOpenDebitCardBinding extends g25 {
    /**
     * Slots here are the indexes the private constructor reads, so both must change together.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.img_card, 1);
        viewsWithIds.put(R.id.loading_layout, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.card_frame, 4);
        viewsWithIds.put(R.id.tv_amd, 5);
        viewsWithIds.put(R.id.tv_usd, 6);
        viewsWithIds.put(R.id.tv_eur, 7);
        viewsWithIds.put(R.id.tv_cny, 8);
        // The buttons run mc, visa, arca in slots 9 to 11, but their overlays run arca, mc, visa
        // in slots 17 to 19, so a button's slot plus 8 does not give its overlay.
        viewsWithIds.put(R.id.btn_mc, 9);
        viewsWithIds.put(R.id.btn_visa, 10);
        viewsWithIds.put(R.id.btn_arca, 11);
        viewsWithIds.put(R.id.payment_systems_layout, 12);
        viewsWithIds.put(R.id.payment_systems_overlay, 13);
        viewsWithIds.put(R.id.card_selector, 14);
        viewsWithIds.put(R.id.card_selector_overlay, 15);
        viewsWithIds.put(R.id.btn_submit, 16);
        viewsWithIds.put(R.id.arca_overlay, 17);
        viewsWithIds.put(R.id.mc_overlay, 18);
        viewsWithIds.put(R.id.visa_overlay, 19);
    }

    public final ImageView imgCard;
    public final LinearLayout loadingLayout;
    public final XActionBar toolbar;
    public final LinearLayout cardFrame;
    public final TextView tvAmd;
    public final TextView tvUsd;
    public final TextView tvEur;
    public final TextView tvCny;
    public final AppCompatButton btnMc;
    public final AppCompatButton btnVisa;
    public final AppCompatButton btnArca;
    public final LinearLayout paymentSystemsLayout;
    public final LinearLayout paymentSystemsOverlay;
    public final XSelectTextIcon cardSelector;
    public final LinearLayout cardSelectorOverlay;
    public final AppCompatButton btnSubmit;
    public final LinearLayout arcaOverlay;
    public final LinearLayout mcOverlay;
    public final LinearLayout visaOverlay;

    public FragmentServiceOpenDebitCardBinding(View root) {
        // Size 20 is the highest slot, 19, plus one; index 0 is not read.
        this(root, g25.e(root, 20, viewsWithIds));
    }

    private FragmentServiceOpenDebitCardBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.imgCard = (ImageView) bindings[1];
        this.loadingLayout = (LinearLayout) bindings[2];
        this.toolbar = (XActionBar) bindings[3];
        this.cardFrame = (LinearLayout) bindings[4];
        // The four currency labels in slots 5 to 8 are all TextView, so a wrong index among them
        // would compile and run but swap labels.
        this.tvAmd = (TextView) bindings[5];
        this.tvUsd = (TextView) bindings[6];
        this.tvEur = (TextView) bindings[7];
        this.tvCny = (TextView) bindings[8];
        // The three payment system buttons share the AppCompatButton type, so these casts cannot
        // detect a swapped index.
        this.btnMc = (AppCompatButton) bindings[9];
        this.btnVisa = (AppCompatButton) bindings[10];
        this.btnArca = (AppCompatButton) bindings[11];
        this.paymentSystemsLayout = (LinearLayout) bindings[12];
        this.paymentSystemsOverlay = (LinearLayout) bindings[13];
        this.cardSelector = (XSelectTextIcon) bindings[14];
        this.cardSelectorOverlay = (LinearLayout) bindings[15];
        this.btnSubmit = (AppCompatButton) bindings[16];
        // The overlays follow arca, mc, visa order; the buttons above follow mc, visa, arca.
        this.arcaOverlay = (LinearLayout) bindings[17];
        this.mcOverlay = (LinearLayout) bindings[18];
        this.visaOverlay = (LinearLayout) bindings[19];
        // Clears the root's tag after all nineteen fields are set, before g and f run.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceOpenDebitCardBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and false, leaving the view unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceOpenDebitCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_open_debit_card, parent, attachToParent, null);
    }

    public static FragmentServiceOpenDebitCardBinding bind(View view) {
        // Builds a binding over an existing view through the public constructor, so the view must
        // come from this layout.
        return new FragmentServiceOpenDebitCardBinding(view);
    }
}
