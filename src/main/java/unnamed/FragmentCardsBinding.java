/*
 * Binding of fragment_cards: the title bar with back button, the two tabs (my cards, attached
 * cards), the card list, its empty text and the button that attaches another bank's card.
 */
package unnamed;

import am.ardshin.mobile.modern.R;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds typed references to the eight views of layout fragment_cards, the root included, so a
 * screen reads them as fields and does no lookups of its own. The public constructor builds the
 * slot array from the root and the id table and hands it to the private one. The private
 * constructor casts each slot into its field, clears the root layout's tag, and then calls g and f
 * on the base class.
 */
public final class FragmentCardsBinding extends g25 {

    public final LinearLayout rootLayout;
    public final View viewStatusBar;
    public final ImageView imageBack;
    public final TextView textTabMy;
    public final TextView textTabAttached;
    public final RecyclerView recyclerView;
    public final TextView textEmpty;
    public final Button buttonAttachCard;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number here is the index into bindings that the private constructor reads for
        // that view. A new view needs an entry here, a field, a cast and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.textTabMy, 3);
        sViewsWithIds.put(R.id.textTabAttached, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.textEmpty, 6);
        sViewsWithIds.put(R.id.buttonAttachCard, 7);
    }

    public FragmentCardsBinding(View view) {
        // 8 is the highest slot, 7, plus one for slot 0, the root. The root has no id entry in the
        // table.
        this(view, g25.e(view, 8, sViewsWithIds));
    }

    private FragmentCardsBinding(View view, Object[] bindings) {
        super(0, view, null);
        // Slot 0 is the root, which is cast to LinearLayout. The layout's top view must therefore
        // be a LinearLayout, or construction throws ClassCastException.
        rootLayout = (LinearLayout) bindings[0];
        viewStatusBar = (View) bindings[1];
        imageBack = (ImageView) bindings[2];
        textTabMy = (TextView) bindings[3];
        textTabAttached = (TextView) bindings[4];
        recyclerView = (RecyclerView) bindings[5];
        textEmpty = (TextView) bindings[6];
        buttonAttachCard = (Button) bindings[7];
        rootLayout.setTag(null);
        g(view);
        f();
    }

    public static FragmentCardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_cards, parent, attachToParent, null);
    }
}
