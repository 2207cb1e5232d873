/*
 * Data binding for layout fragment_brokerage_quiz_page_two: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds the fifteen views of its layout: eight radio buttons, their two groups, progress views and
 * two buttons.
 */
public class FragmentBrokerageQuizPageTwoBinding extends g25 {
    /**
     * Slots run from 1 to 15. Experience and goal buttons alternate: experienceN is at 2+2N and
     * goalN at 3+2N. For N=2 that gives experience_2 at 6 and goal_2 at 7, read from bindings[6]
     * and bindings[7].
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.header, 1);
        viewsWithIds.put(R.id.experience_0, 2);
        viewsWithIds.put(R.id.goal_0, 3);
        viewsWithIds.put(R.id.experience_1, 4);
        viewsWithIds.put(R.id.goal_1, 5);
        viewsWithIds.put(R.id.experience_2, 6);
        viewsWithIds.put(R.id.goal_2, 7);
        viewsWithIds.put(R.id.experience_3, 8);
        viewsWithIds.put(R.id.goal_3, 9);
        viewsWithIds.put(R.id.progress_bar, 10);
        viewsWithIds.put(R.id.step_text, 11);
        viewsWithIds.put(R.id.skip_button, 12);
        viewsWithIds.put(R.id.experience_group, 13);
        // The two RadioGroup entries take slots 13 and 14, after skip_button; table order only has
        // to agree with the constructor's indexes.
        viewsWithIds.put(R.id.goal_group, 14);
        viewsWithIds.put(R.id.next_button, 15);
    }

    public final XActionBar header;
    /**
     * The experience and goal buttons are separate RadioButton fields, apart from experienceGroup
     * and goalGroup, which are read at slots 13 and 14.
     */
    public final RadioButton experience0;
    public final RadioButton goal0;
    public final RadioButton experience1;
    public final RadioButton goal1;
    public final RadioButton experience2;
    public final RadioButton goal2;
    public final RadioButton experience3;
    public final RadioButton goal3;
    public final ProgressBar progressBar;
    public final TextView stepText;
    public final AppCompatButton skipButton;
    public final RadioGroup experienceGroup;
    public final RadioGroup goalGroup;
    public final AppCompatButton nextButton;

    public FragmentBrokerageQuizPageTwoBinding(View root) {
        // 16 is the highest slot (15) plus one.
        this(root, g25.e(root, 16, viewsWithIds));
    }

    private FragmentBrokerageQuizPageTwoBinding(View root, Object[] bindings) {
        // Casts run in slot order from 1 to 15. A view of the wrong type at any slot throws
        // ClassCastException before the later fields are set.
        super(0, root, null);
        this.header = (XActionBar) bindings[1];
        this.experience0 = (RadioButton) bindings[2];
        this.goal0 = (RadioButton) bindings[3];
        this.experience1 = (RadioButton) bindings[4];
        this.goal1 = (RadioButton) bindings[5];
        this.experience2 = (RadioButton) bindings[6];
        this.goal2 = (RadioButton) bindings[7];
        this.experience3 = (RadioButton) bindings[8];
        this.goal3 = (RadioButton) bindings[9];
        this.progressBar = (ProgressBar) bindings[10];
        this.stepText = (TextView) bindings[11];
        this.skipButton = (AppCompatButton) bindings[12];
        this.experienceGroup = (RadioGroup) bindings[13];
        this.goalGroup = (RadioGroup) bindings[14];
        this.nextButton = (AppCompatButton) bindings[15];
        // Clears the root's tag once every field is assigned; g(root) and f() follow last.
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * Inflates with a null parent and attach set to false, so the root comes back detached.
     */
    public static FragmentBrokerageQuizPageTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBrokerageQuizPageTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes this layout's id with the caller's parent and attach flag, plus a trailing null.
        return g25.c(inflater, R.layout.fragment_brokerage_quiz_page_two, parent, attachToParent, null);
    }

    public static FragmentBrokerageQuizPageTwoBinding bind(View view) {
        return new FragmentBrokerageQuizPageTwoBinding(view);
    }
}
