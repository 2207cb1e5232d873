/*
 * Data binding for layout fragment_zone_success: DataBinderMapperImpl maps its views and hands them to the constructor.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

public class FragmentZoneSuccessBinding extends g25 {
    /**
     * Gives description, date, title and submit the slots 1, 4, 5 and 6. The constructor takes its
     * views as arguments instead of reading an array by these slots.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public static final int bindingMarker = 0;

    static {
        viewsWithIds.put(R.id.submit_button, 6);
        viewsWithIds.put(R.id.title_view, 5);
        viewsWithIds.put(R.id.description_view, 1);
        viewsWithIds.put(R.id.date_view, 4);
    }

    /**
     * Starts with all 64 bits set, so each flag bit begins as dirty.
     */
    public long dirtyFlags = -1L;
    public final XSubmitButton submitButton;
    public final TextView titleView;
    /**
     * rootLayout has no id in viewsWithIds. It comes only from the constructor argument.
     */
    public final LinearLayout rootLayout;
    public final TextView descriptionView;
    public final TextView dateView;
    /**
     * Holds the same object as submitButton, so a label or listener set through either field lands
     * on one view. The assignment compiles only because XSubmitButton is an AppCompatButton.
     */
    public final AppCompatButton button;

    /**
     * Unlike the bindings that look their views up by id, this constructor does not clear the
     * root's tag and does not call g or f.
     */
    public FragmentZoneSuccessBinding(View root, XSubmitButton submitButton, TextView titleView, LinearLayout rootLayout, TextView descriptionView, TextView dateView) {
        super(0, root, null);
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.descriptionView = descriptionView;
        this.dateView = dateView;
        // The screen's one button, which it labels and listens to.
        this.button = submitButton;
    }

    public static FragmentZoneSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentZoneSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a null parent and false, the root is returned detached and the caller places it.
        return g25.c(inflater, R.layout.fragment_zone_success, parent, attachToParent, null);
    }
}
