/*
 * Data binding for layout fragment_transfer_success: DataBinderMapperImpl maps its views and hands them to the constructor.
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

public class FragmentTransferSuccessBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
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

    public long dirtyFlags = -1L;
    public final TextView textAt7;
    public final LinearLayout layoutAt25;
    public final LinearLayout layoutAt26;
    public final ImageView imageAt28;
    public final LinearLayout layoutAt21;
    public final LinearLayout layoutAt22;
    public final ImageView imageAt24;
    public final LinearLayout layoutAt17;
    public final LinearLayout layoutAt18;
    public final ImageView imageAt20;
    public final LinearLayout layoutAt13;
    public final LinearLayout layoutAt14;
    public final ImageView imageAt16;
    public final LinearLayout layoutAt8;
    public final LinearLayout layoutAt9;
    public final ImageView imageAt11;
    public final XSubmitButton buttonAt32;
    public final TextView textAt5;
    public final TextView textAt6;
    public final LinearLayout layoutAt30;
    public final XSubmitButton buttonAt31;
    public final ImageView imageAt2;
    public final View viewAt29;
    public final RelativeLayout layoutAt33;
    public final LinearLayout rootLayout;
    public final ImageView imageAt27;
    public final ImageView imageAt23;
    public final ImageView imageAt19;
    public final ImageView imageAt15;
    public final ImageView imageAt10;
    public final TextView textAt3;
    public final TextView textAt12;
    public final TextView textAt1;
    public final TextView textAt4;

    public FragmentTransferSuccessBinding(View root, TextView textAt7, LinearLayout layoutAt25, LinearLayout layoutAt26, ImageView imageAt28, LinearLayout layoutAt21, LinearLayout layoutAt22, ImageView imageAt24, LinearLayout layoutAt17, LinearLayout layoutAt18, ImageView imageAt20, LinearLayout layoutAt13, LinearLayout layoutAt14, ImageView imageAt16, LinearLayout layoutAt8, LinearLayout layoutAt9, ImageView imageAt11, XSubmitButton buttonAt32, TextView textAt5, TextView textAt6, LinearLayout layoutAt30, XSubmitButton buttonAt31, ImageView imageAt2, View viewAt29, RelativeLayout layoutAt33, LinearLayout rootLayout, ImageView imageAt27, ImageView imageAt23, ImageView imageAt19, ImageView imageAt15, ImageView imageAt10, TextView textAt3, TextView textAt12, TextView textAt1, TextView textAt4) {
        super(0, root, null);
        this.textAt7 = textAt7;
        this.layoutAt25 = layoutAt25;
        this.layoutAt26 = layoutAt26;
        this.imageAt28 = imageAt28;
        this.layoutAt21 = layoutAt21;
        this.layoutAt22 = layoutAt22;
        this.imageAt24 = imageAt24;
        this.layoutAt17 = layoutAt17;
        this.layoutAt18 = layoutAt18;
        this.imageAt20 = imageAt20;
        this.layoutAt13 = layoutAt13;
        this.layoutAt14 = layoutAt14;
        this.imageAt16 = imageAt16;
        this.layoutAt8 = layoutAt8;
        this.layoutAt9 = layoutAt9;
        this.imageAt11 = imageAt11;
        this.buttonAt32 = buttonAt32;
        this.textAt5 = textAt5;
        this.textAt6 = textAt6;
        this.layoutAt30 = layoutAt30;
        this.buttonAt31 = buttonAt31;
        this.imageAt2 = imageAt2;
        this.viewAt29 = viewAt29;
        this.layoutAt33 = layoutAt33;
        this.rootLayout = rootLayout;
        this.imageAt27 = imageAt27;
        this.imageAt23 = imageAt23;
        this.imageAt19 = imageAt19;
        this.imageAt15 = imageAt15;
        this.imageAt10 = imageAt10;
        this.textAt3 = textAt3;
        this.textAt12 = textAt12;
        this.textAt1 = textAt1;
        this.textAt4 = textAt4;
    }

    public static FragmentTransferSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTransferSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_transfer_success, parent, attachToParent, null);
    }
}
