/*
 * Data binding for layout card_notifs: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public class CardNotifsBinding extends g25 {
    /**
     * Maps each view id of card_notifs to its slot in the bindings array, slots 1 to 9; the
     * private constructor casts those same slot numbers, so a change here must be matched there.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.content_layout, 1);
        viewsWithIds.put(R.id.submit_button, 2);
        viewsWithIds.put(R.id.no_data_view, 3);
        viewsWithIds.put(R.id.hint_layout, 4);
        viewsWithIds.put(R.id.hint_icon, 5);
        viewsWithIds.put(R.id.hint_text, 6);
        viewsWithIds.put(R.id.multiple_check, 7);
        viewsWithIds.put(R.id.toolbar, 8);
        viewsWithIds.put(R.id.recycler_view, 9);
    }

    public final LinearLayout contentLayout;
    public final AppCompatButton submitButton;
    public final LinearLayout noDataView;
    public final TextView hintLayout;
    public final ImageView hintIcon;
    public final TextView hintText;
    public final XCheckBox multipleCheck;
    public final XActionBar toolbar;
    public final RecyclerView recyclerView;

    public CardNotifsBinding(View root) {
        // The array size 10 is one more than the highest slot, 9.
        this(root, g25.e(root, 10, viewsWithIds));
    }

    private CardNotifsBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast throws ClassCastException if the view in that slot has another type; slot 4,
        // hint_layout, must be a TextView.
        this.contentLayout = (LinearLayout) bindings[1];
        this.submitButton = (AppCompatButton) bindings[2];
        this.noDataView = (LinearLayout) bindings[3];
        this.hintLayout = (TextView) bindings[4];
        this.hintIcon = (ImageView) bindings[5];
        this.hintText = (TextView) bindings[6];
        this.multipleCheck = (XCheckBox) bindings[7];
        this.toolbar = (XActionBar) bindings[8];
        this.recyclerView = (RecyclerView) bindings[9];
        // Clears the root's tag before the calls below.
        root.setTag(null);
        g(root);
        f();
    }

    public static CardNotifsBinding inflate(LayoutInflater inflater) {
        // The view is inflated without a parent and is not attached to one.
        return inflate(inflater, null, false);
    }

    public static CardNotifsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view itself when asked; attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.card_notifs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CardNotifsBinding(root);
    }

    public static CardNotifsBinding bind(View view) {
        // Wraps a view that is already inflated, so that view must hold card_notifs's ids with the
        // same view types.
        return new CardNotifsBinding(view);
    }
}
