/*
 * Data binding for layout fragment_transfer_success (BaseScreenBinding): DataBinderMapperImpl maps its views and hands
 * them to the constructor.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Unlike FragmentSettingsBinding, it does not look up its views from an array. The caller passes
 * every view to the constructor, which forwards them to BaseScreenBinding.
 */
public class FragmentTransferSuccessBinding extends BaseScreenBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each id name ends in the slot it maps to: text_at7 maps to 7, layout_at25 to 25, and so
        // on. The 33 entries cover slots 1 to 33 exactly once, and they are put in the order of
        // the constructor's view parameters.
        viewsWithIds.put(R.id.text_at7, 7);
        viewsWithIds.put(R.id.layout_at25, 25);
        viewsWithIds.put(R.id.layout_at26, 26);
        viewsWithIds.put(R.id.image_at28, 28);
        viewsWithIds.put(R.id.layout_at21, 21);
        viewsWithIds.put(R.id.layout_at22, 22);
        viewsWithIds.put(R.id.image_at24, 24);
        viewsWithIds.put(R.id.layout_at17, 17);
        viewsWithIds.put(R.id.layout_at18, 18);
        viewsWithIds.put(R.id.image_at20, 20);
        viewsWithIds.put(R.id.layout_at13, 13);
        viewsWithIds.put(R.id.layout_at14, 14);
        viewsWithIds.put(R.id.image_at16, 16);
        viewsWithIds.put(R.id.layout_at8, 8);
        viewsWithIds.put(R.id.layout_at9, 9);
        viewsWithIds.put(R.id.image_at11, 11);
        viewsWithIds.put(R.id.button_at32, 32);
        viewsWithIds.put(R.id.text_at5, 5);
        viewsWithIds.put(R.id.text_at6, 6);
        viewsWithIds.put(R.id.layout_at30, 30);
        viewsWithIds.put(R.id.button_at31, 31);
        viewsWithIds.put(R.id.image_at2, 2);
        viewsWithIds.put(R.id.view_at29, 29);
        viewsWithIds.put(R.id.layout_at33, 33);
        viewsWithIds.put(R.id.image_at27, 27);
        viewsWithIds.put(R.id.image_at23, 23);
        viewsWithIds.put(R.id.image_at19, 19);
        viewsWithIds.put(R.id.image_at15, 15);
        viewsWithIds.put(R.id.image_at10, 10);
        viewsWithIds.put(R.id.text_at3, 3);
        viewsWithIds.put(R.id.text_at12, 12);
        viewsWithIds.put(R.id.text_at1, 1);
        viewsWithIds.put(R.id.text_at4, 4);
    }

    /**
     * Starts at -1L, which sets all 64 bits, so it stays nonzero until something assigns it.
     */
    public long dirtyFlags = -1L;
    /**
     * Kept here as well as passed to BaseScreenBinding. It is the only constructor view without an
     * entry in viewsWithIds.
     */
    public final LinearLayout rootLayout;

    /** The views in the order of BaseScreenBinding's constructor; rootLayout is the layout's root. */
    public FragmentTransferSuccessBinding(View root, TextView textAt7, LinearLayout layoutAt25, LinearLayout layoutAt26, ImageView imageAt28, LinearLayout layoutAt21, LinearLayout layoutAt22, ImageView imageAt24, LinearLayout layoutAt17, LinearLayout layoutAt18, ImageView imageAt20, LinearLayout layoutAt13, LinearLayout layoutAt14, ImageView imageAt16, LinearLayout layoutAt8, LinearLayout layoutAt9, ImageView imageAt11, XSubmitButton buttonAt32, TextView textAt5, TextView textAt6, LinearLayout layoutAt30, XSubmitButton buttonAt31, ImageView imageAt2, View viewAt29, RelativeLayout layoutAt33, LinearLayout rootLayout, ImageView imageAt27, ImageView imageAt23, ImageView imageAt19, ImageView imageAt15, ImageView imageAt10, TextView textAt3, TextView textAt12, TextView textAt1, TextView textAt4) {
        // BaseScreenBinding takes these arguments by position, and several share a type. Swapping
        // two TextViews or two LinearLayouts would therefore still compile but bind the wrong
        // views.
        super(root, textAt7, layoutAt25, layoutAt26, imageAt28, layoutAt21, layoutAt22, imageAt24, layoutAt17, layoutAt18, imageAt20, layoutAt13, layoutAt14, imageAt16, layoutAt8, layoutAt9, imageAt11, buttonAt32, textAt5, textAt6, layoutAt30, buttonAt31, imageAt2, viewAt29, layoutAt33, rootLayout, imageAt27, imageAt23, imageAt19, imageAt15, imageAt10, textAt3, textAt12, textAt1, textAt4);
        this.rootLayout = rootLayout;
        // The mapper tags the root under a pinned id; data binding finds its binding under R.id.dataBinding.
        setRootView(root);
    }

    /**
     * Passes a null parent and false, so the inflated view is not attached.
     */
    public static FragmentTransferSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTransferSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Does not call this class's constructor itself, since that constructor needs every view
        // passed in individually.
        return g25.c(inflater, R.layout.fragment_transfer_success, parent, attachToParent, null);
    }
}
