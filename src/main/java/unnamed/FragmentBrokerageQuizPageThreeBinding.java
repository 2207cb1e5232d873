/*
 * Data binding for layout fragment_brokerage_quiz_page_three: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds the fourteen views of its layout, each cast from a numbered slot in the private
 * constructor.
 */
public class FragmentBrokerageQuizPageThreeBinding extends g25 {
    /**
     * Slots run from 1 to 14. The nine options take slots 2 to 10, so optionN sits at slot N+1:
     * option9 goes to 10 and is read from bindings[10].
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.header, 1);
        viewsWithIds.put(R.id.option1, 2);
        viewsWithIds.put(R.id.option2, 3);
        viewsWithIds.put(R.id.option3, 4);
        viewsWithIds.put(R.id.option4, 5);
        viewsWithIds.put(R.id.option5, 6);
        viewsWithIds.put(R.id.option6, 7);
        viewsWithIds.put(R.id.option7, 8);
        viewsWithIds.put(R.id.option8, 9);
        viewsWithIds.put(R.id.option9, 10);
        viewsWithIds.put(R.id.progress_bar, 11);
        viewsWithIds.put(R.id.step_text, 12);
        viewsWithIds.put(R.id.skip_button, 13);
        viewsWithIds.put(R.id.next_button, 14);
    }

    public final XActionBar header;
    /**
     * All nine options are CheckBox, so more than one of them can be checked at once.
     */
    public final CheckBox option1;
    public final CheckBox option2;
    public final CheckBox option3;
    public final CheckBox option4;
    public final CheckBox option5;
    public final CheckBox option6;
    public final CheckBox option7;
    public final CheckBox option8;
    public final CheckBox option9;
    /**
     * progress_bar is at slot 11 and step_text at slot 12, after the nine options.
     */
    public final ProgressBar progressBar;
    public final TextView stepText;
    public final AppCompatButton skipButton;
    public final AppCompatButton nextButton;

    public FragmentBrokerageQuizPageThreeBinding(View root) {
        // The array length is 15: the top slot (14) plus one.
        this(root, g25.e(root, 15, viewsWithIds));
    }

    /**
     * Each cast reads the slot the static block gave that id. Moving an entry in the table without
     * changing its index here puts the wrong view in a field.
     */
    private FragmentBrokerageQuizPageThreeBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.header = (XActionBar) bindings[1];
        this.option1 = (CheckBox) bindings[2];
        this.option2 = (CheckBox) bindings[3];
        this.option3 = (CheckBox) bindings[4];
        this.option4 = (CheckBox) bindings[5];
        this.option5 = (CheckBox) bindings[6];
        this.option6 = (CheckBox) bindings[7];
        this.option7 = (CheckBox) bindings[8];
        this.option8 = (CheckBox) bindings[9];
        this.option9 = (CheckBox) bindings[10];
        this.progressBar = (ProgressBar) bindings[11];
        this.stepText = (TextView) bindings[12];
        this.skipButton = (AppCompatButton) bindings[13];
        this.nextButton = (AppCompatButton) bindings[14];
        // The root's tag is cleared after all fourteen fields are set, and then g(root) and f()
        // run.
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * No parent and no attach, so the returned root is not in any container.
     */
    public static FragmentBrokerageQuizPageThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBrokerageQuizPageThreeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes this layout's id, the parent, the attach flag and a null last argument.
        return g25.c(inflater, R.layout.fragment_brokerage_quiz_page_three, parent, attachToParent, null);
    }

    public static FragmentBrokerageQuizPageThreeBinding bind(View view) {
        return new FragmentBrokerageQuizPageThreeBinding(view);
    }
}
