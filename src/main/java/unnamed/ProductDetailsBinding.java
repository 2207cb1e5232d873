/*
 * Data binding for layout fragment_product_detail: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XProgressBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

/**
 * Turns the views of fragment_product_detail into typed fields. viewsWithIds gives each layout id
 * a slot from 1 to 24. The public constructor gets a 25-slot array for the root from g25.e, and
 * the private one casts slots 1 to 24 into the 24 final fields. inflate passes the layout id to
 * g25.c, and bind wraps a view that is already inflated.
 */
public class ProductDetailsBinding extends g25 {
    /**
     * Static and shared by all instances; the static block fills it once, before any binding is
     * built.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each slot here must match the index the private constructor reads for that view: moving
        // an id to another slot without changing the cast would put a view in the wrong field or
        // throw ClassCastException. Slot 0 gets no id, and the constructor never reads it.
        viewsWithIds.put(R.id.background_layout, 1);
        viewsWithIds.put(R.id.scroll_container, 2);
        viewsWithIds.put(R.id.product_info_layout, 3);
        viewsWithIds.put(R.id.action_bar, 4);
        viewsWithIds.put(R.id.goal_layout, 5);
        viewsWithIds.put(R.id.goal_icon, 6);
        viewsWithIds.put(R.id.goal_type, 7);
        viewsWithIds.put(R.id.goal_name, 8);
        viewsWithIds.put(R.id.goal_balance, 9);
        viewsWithIds.put(R.id.goal_amount, 10);
        viewsWithIds.put(R.id.goal_image, 11);
        viewsWithIds.put(R.id.goal_progress_track, 12);
        viewsWithIds.put(R.id.goal_progress, 13);
        viewsWithIds.put(R.id.dahk_layout, 14);
        viewsWithIds.put(R.id.product_name, 15);
        viewsWithIds.put(R.id.product_description, 16);
        viewsWithIds.put(R.id.first_value, 17);
        viewsWithIds.put(R.id.second_info_layout, 18);
        viewsWithIds.put(R.id.copy_button, 19);
        viewsWithIds.put(R.id.first_title, 20);
        viewsWithIds.put(R.id.depo_icon, 21);
        viewsWithIds.put(R.id.second_title, 22);
        viewsWithIds.put(R.id.second_value, 23);
        viewsWithIds.put(R.id.other_button, 24);
    }

    public final View backgroundLayout;
    public final NestedScrollView scrollContainer;
    public final TextView productInfoLayout;
    public final XActionBar actionBar;
    public final RelativeLayout goalLayout;
    public final ImageView goalIcon;
    public final TextView goalType;
    public final TextView goalName;
    public final TextView goalBalance;
    public final TextView goalAmount;
    public final ImageView goalImage;
    public final View goalProgressTrack;
    public final XProgressBar goalProgress;
    public final LinearLayout dahkLayout;
    public final TextView productName;
    public final TextView productDescription;
    public final TextView firstValue;
    public final LinearLayout secondInfoLayout;
    public final ImageView copyButton;
    public final TextView firstTitle;
    public final ImageView depoIcon;
    public final TextView secondTitle;
    public final TextView secondValue;
    public final AppCompatButton otherButton;

    public ProductDetailsBinding(View root) {
        // 25 is one more than the highest slot, 24, so that index exists in the array.
        this(root, g25.e(root, 25, viewsWithIds));
    }

    /**
     * Private: callers go through bind or inflate, and the array comes from the public
     * constructor.
     */
    private ProductDetailsBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast throws ClassCastException if the view in that slot is of another class, e.g.
        // if scroll_container were not a NestedScrollView.
        this.backgroundLayout = (View) bindings[1];
        this.scrollContainer = (NestedScrollView) bindings[2];
        this.productInfoLayout = (TextView) bindings[3];
        this.actionBar = (XActionBar) bindings[4];
        this.goalLayout = (RelativeLayout) bindings[5];
        this.goalIcon = (ImageView) bindings[6];
        this.goalType = (TextView) bindings[7];
        this.goalName = (TextView) bindings[8];
        this.goalBalance = (TextView) bindings[9];
        this.goalAmount = (TextView) bindings[10];
        this.goalImage = (ImageView) bindings[11];
        this.goalProgressTrack = (View) bindings[12];
        this.goalProgress = (XProgressBar) bindings[13];
        this.dahkLayout = (LinearLayout) bindings[14];
        this.productName = (TextView) bindings[15];
        this.productDescription = (TextView) bindings[16];
        this.firstValue = (TextView) bindings[17];
        this.secondInfoLayout = (LinearLayout) bindings[18];
        this.copyButton = (ImageView) bindings[19];
        this.firstTitle = (TextView) bindings[20];
        this.depoIcon = (ImageView) bindings[21];
        this.secondTitle = (TextView) bindings[22];
        this.secondValue = (TextView) bindings[23];
        this.otherButton = (AppCompatButton) bindings[24];
        root.setTag(null);
        g(root);
        f();
    }

    public static ProductDetailsBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching: the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    public static ProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_product_detail, parent, attachToParent, null);
    }

    /**
     * Reads an already inflated view instead of inflating one; the view must come from
     * fragment_product_detail for the casts to hold.
     */
    public static ProductDetailsBinding bind(View view) {
        return new ProductDetailsBinding(view);
    }
}
