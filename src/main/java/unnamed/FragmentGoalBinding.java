/*
 * Data binding for layout fragment_goal: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds fifteen final view fields for the goal form, each cast from the array that g25.e returns
 * for the root; there is no field for slot 0.
 */
public class FragmentGoalBinding extends g25 {
    /**
     * Ids map to slots 1 to 15 in the order the constructor reads them, from action_bar at 1 to
     * goal_amount_text at 15.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.goal_date_field, 2);
        viewsWithIds.put(R.id.add_image_icon, 3);
        viewsWithIds.put(R.id.submit_button, 4);
        viewsWithIds.put(R.id.goal_name_input, 5);
        viewsWithIds.put(R.id.amount_input, 6);
        viewsWithIds.put(R.id.progress_layout, 7);
        viewsWithIds.put(R.id.progress_background, 8);
        viewsWithIds.put(R.id.progress_foreground, 9);
        viewsWithIds.put(R.id.goal_type_field, 10);
        viewsWithIds.put(R.id.goal_image, 11);
        viewsWithIds.put(R.id.remove_image_button, 12);
        viewsWithIds.put(R.id.add_image_button, 13);
        viewsWithIds.put(R.id.balance_text, 14);
        viewsWithIds.put(R.id.goal_amount_text, 15);
    }

    public final XActionBar actionBar;
    public final XEditTextIcon goalDateField;
    public final ImageView addImageIcon;
    public final AppCompatButton submitButton;
    public final XEditText goalNameInput;
    public final XEditTextIcon amountInput;
    /**
     * These three are kept as plain View, so the cast accepts whatever widget sits in slots 7, 8
     * and 9; callers that need a subtype must cast again.
     */
    public final View progressLayout;
    public final View progressBackground;
    public final View progressForeground;
    public final XEditTextIcon goalTypeField;
    public final ImageView goalImage;
    public final ImageView removeImageButton;
    public final ImageView addImageButton;
    public final TextView balanceText;
    public final TextView goalAmountText;

    public FragmentGoalBinding(View root) {
        // 16 is slot 0 plus the fifteen mapped slots; 15 is the highest index read.
        this(root, g25.e(root, 16, viewsWithIds));
    }

    private FragmentGoalBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.actionBar = (XActionBar) bindings[1];
        this.goalDateField = (XEditTextIcon) bindings[2];
        this.addImageIcon = (ImageView) bindings[3];
        // submitButton is an AppCompatButton here, so the view at submit_button in this layout
        // must be one or the cast throws ClassCastException.
        this.submitButton = (AppCompatButton) bindings[4];
        this.goalNameInput = (XEditText) bindings[5];
        this.amountInput = (XEditTextIcon) bindings[6];
        this.progressLayout = (View) bindings[7];
        this.progressBackground = (View) bindings[8];
        this.progressForeground = (View) bindings[9];
        this.goalTypeField = (XEditTextIcon) bindings[10];
        this.goalImage = (ImageView) bindings[11];
        this.removeImageButton = (ImageView) bindings[12];
        this.addImageButton = (ImageView) bindings[13];
        this.balanceText = (TextView) bindings[14];
        this.goalAmountText = (TextView) bindings[15];
        // The tag is cleared, and then g(root) and f() run, only after all fifteen fields are set.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentGoalBinding inflate(LayoutInflater inflater) {
        // Null parent and false, so the view is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentGoalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_goal, parent, attachToParent, null);
    }

    public static FragmentGoalBinding bind(View view) {
        // Wraps a view already inflated from fragment_goal, through the same slot map.
        return new FragmentGoalBinding(view);
    }
}
