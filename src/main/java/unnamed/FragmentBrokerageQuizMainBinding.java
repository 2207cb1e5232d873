/*
 * Data binding for layout fragment_brokerage_quiz_main: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Holds the ten views of its layout, each cast from a numbered slot in the private constructor.
 */
public class FragmentBrokerageQuizMainBinding extends g25 {
    /**
     * Slots run from 1 to 10 in the order the static block puts them. For example, hint_text goes
     * to 6 and is read from bindings[6] into hintText.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.checkbox_prof, 2);
        viewsWithIds.put(R.id.checkbox_non_prof, 3);
        viewsWithIds.put(R.id.hint_container, 4);
        viewsWithIds.put(R.id.hint_icon, 5);
        viewsWithIds.put(R.id.hint_text, 6);
        viewsWithIds.put(R.id.description_text, 7);
        viewsWithIds.put(R.id.non_prof_option, 8);
        viewsWithIds.put(R.id.prof_option, 9);
        viewsWithIds.put(R.id.next_button, 10);
    }

    public final XActionBar toolbar;
    /**
     * Both choice fields are typed RadioButton, as the casts at slots 2 and 3 require.
     */
    public final RadioButton checkboxProf;
    public final RadioButton checkboxNonProf;
    /**
     * hintContainer and profOption are held only as plain View. Callers need their own cast to use
     * any method of a subclass.
     */
    public final View hintContainer;
    public final ImageView hintIcon;
    public final TextView hintText;
    public final TextView descriptionText;
    public final LinearLayout nonProfOption;
    public final View profOption;
    public final XSubmitButton nextButton;

    public FragmentBrokerageQuizMainBinding(View root) {
        // 11 is one more than the top slot (10), so bindings[10] is in range.
        this(root, g25.e(root, 11, viewsWithIds));
    }

    private FragmentBrokerageQuizMainBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.toolbar = (XActionBar) bindings[1];
        this.checkboxProf = (RadioButton) bindings[2];
        this.checkboxNonProf = (RadioButton) bindings[3];
        // A cast to View accepts any view, so slots 4 and 9 can't raise ClassCastException here,
        // unlike the typed slots.
        this.hintContainer = (View) bindings[4];
        this.hintIcon = (ImageView) bindings[5];
        this.hintText = (TextView) bindings[6];
        this.descriptionText = (TextView) bindings[7];
        this.nonProfOption = (LinearLayout) bindings[8];
        this.profOption = (View) bindings[9];
        this.nextButton = (XSubmitButton) bindings[10];
        // Clears the root's tag only after all ten fields are set; g(root) and f() then run last.
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * Inflates detached, with a null parent and attach set to false.
     */
    public static FragmentBrokerageQuizMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBrokerageQuizMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes this layout's id, the parent and attach flag, and a null last argument.
        return g25.c(inflater, R.layout.fragment_brokerage_quiz_main, parent, attachToParent, null);
    }

    public static FragmentBrokerageQuizMainBinding bind(View view) {
        return new FragmentBrokerageQuizMainBinding(view);
    }
}
