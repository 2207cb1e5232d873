/*
 * Data binding for layout fragment_service_card_order_list: the views that its callers read, found by id.
 */
package am.ardshin.mobile.modern.databinding;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import unnamed.g25;

public class FragmentServiceCardOrderListBinding extends g25 {
    /**
     * An index is what ties an id to a field: toolbar is 1 and is read as bindings[1], and the ids
     * up to button_debit_card at 6 follow the same way. Changing a number here needs the same
     * change in the constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.layout_digital_card, 2);
        viewsWithIds.put(R.id.layout_debit_card, 3);
        viewsWithIds.put(R.id.image_digital_card, 4);
        viewsWithIds.put(R.id.button_digital_card, 5);
        viewsWithIds.put(R.id.button_debit_card, 6);
    }

    public final XActionBar toolbar;
    public final LinearLayout layoutDigitalCard;
    public final LinearLayout layoutDebitCard;
    public final ImageView imageDigitalCard;
    public final AppCompatButton buttonDigitalCard;
    public final AppCompatButton buttonDebitCard;

    public FragmentServiceCardOrderListBinding(View root) {
        // The count 7 is one past the highest index in viewsWithIds, which is 6.
        this(root, g25.e(root, 7, viewsWithIds));
    }

    private FragmentServiceCardOrderListBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Every cast relies on the view under that id in fragment_service_card_order_list having
        // the cast type. A type change in the layout without the same change here fails with
        // ClassCastException when the binding is created.
        this.toolbar = (XActionBar) bindings[1];
        this.layoutDigitalCard = (LinearLayout) bindings[2];
        this.layoutDebitCard = (LinearLayout) bindings[3];
        this.imageDigitalCard = (ImageView) bindings[4];
        this.buttonDigitalCard = (AppCompatButton) bindings[5];
        this.buttonDebitCard = (AppCompatButton) bindings[6];
        // The root's tag is cleared before the two inherited calls that follow.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceCardOrderListBinding inflate(LayoutInflater inflater) {
        // This overload passes a null parent and false, so the caller receives a root that is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceCardOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unlike the bindings that inflate their own layout, this overload hands the layout id,
        // parent and flag to g25.c and returns that result as this type.
        return g25.c(inflater, R.layout.fragment_service_card_order_list, parent, attachToParent, null);
    }

    public static FragmentServiceCardOrderListBinding bind(View view) {
        // The given view must be a root that contains every id in viewsWithIds; otherwise a slot
        // the constructor casts may not hold the expected view.
        return new FragmentServiceCardOrderListBinding(view);
    }
}
