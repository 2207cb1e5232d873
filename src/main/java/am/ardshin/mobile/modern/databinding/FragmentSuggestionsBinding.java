/*
 * Data binding for layout fragment_suggestions: the views that its callers read, found by id.
 */
package am.ardshin.mobile.modern.databinding;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import unnamed.g25;

public class FragmentSuggestionsBinding extends g25 {
    /**
     * Ten ids fill slots 1 to 10. file_size_text is 1 and toolbar is 10, and each number must
     * match the bindings index read in the constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.file_size_text, 1);
        viewsWithIds.put(R.id.file_name_text, 2);
        viewsWithIds.put(R.id.attach_icon, 3);
        viewsWithIds.put(R.id.attach_container, 4);
        viewsWithIds.put(R.id.submit_button, 5);
        viewsWithIds.put(R.id.body_input, 6);
        viewsWithIds.put(R.id.attach_button, 7);
        viewsWithIds.put(R.id.clear_attach_button, 8);
        viewsWithIds.put(R.id.topic_field, 9);
        viewsWithIds.put(R.id.toolbar, 10);
    }

    public final TextView fileSizeText;
    public final TextView fileNameText;
    public final ImageView attachIcon;
    public final LinearLayout attachContainer;
    public final AppCompatButton submitButton;
    public final EditText bodyInput;
    public final ImageView attachButton;
    public final AppCompatButton clearAttachButton;
    public final XEditTextIcon topicField;
    public final XActionBar toolbar;

    public FragmentSuggestionsBinding(View root) {
        // The count 11 is one past the highest index in viewsWithIds, which is 10.
        this(root, g25.e(root, 11, viewsWithIds));
    }

    private FragmentSuggestionsBinding(View root, Object[] bindings) {
        super(0, root, null);
        // The casts follow the layout's view types, not the names. attachButton is an ImageView
        // while clearAttachButton is an AppCompatButton, and bodyInput is a plain EditText while
        // topicField is an XEditTextIcon. A mismatch with the layout throws ClassCastException
        // here.
        this.fileSizeText = (TextView) bindings[1];
        this.fileNameText = (TextView) bindings[2];
        this.attachIcon = (ImageView) bindings[3];
        this.attachContainer = (LinearLayout) bindings[4];
        this.submitButton = (AppCompatButton) bindings[5];
        this.bodyInput = (EditText) bindings[6];
        this.attachButton = (ImageView) bindings[7];
        this.clearAttachButton = (AppCompatButton) bindings[8];
        this.topicField = (XEditTextIcon) bindings[9];
        this.toolbar = (XActionBar) bindings[10];
        // The root's tag is cleared before the two inherited calls that follow.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentSuggestionsBinding inflate(LayoutInflater inflater) {
        // This overload passes a null parent and false, so the root stays unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentSuggestionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This overload hands R.layout.fragment_suggestions, the parent and the flag to g25.c and
        // returns that result as this binding.
        return g25.c(inflater, R.layout.fragment_suggestions, parent, attachToParent, null);
    }

    /**
     * The view given must contain all ten ids from viewsWithIds, or the constructor casts will not
     * find the views it expects.
     */
    public static FragmentSuggestionsBinding bind(View view) {
        return new FragmentSuggestionsBinding(view);
    }
}
