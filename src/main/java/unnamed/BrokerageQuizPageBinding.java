/*
 * Base of the data binding for layout fragment_brokerage_quiz_page_one: the views that FragmentBrokerageQuizPageOneBinding hands in.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Holds five radio groups (share, financeShare, investShare, repo, risk), each with options 0 to
 * 3. It also holds the toolbar, the skip and next buttons, the progress bar and the step text.
 * Every field is final and set once in the constructor.
 */
public abstract class BrokerageQuizPageBinding extends g25 {
    public final XActionBar toolbar;
    public final XSubmitButton skipButton;
    public final ProgressBar progressBar;
    /**
     * Options are named group plus index, so shareOption0 to shareOption3 all belong to
     * shareGroup.
     */
    public final RadioButton shareOption0;
    public final RadioButton financeShareOption0;
    public final RadioButton investShareOption0;
    public final RadioButton repoOption0;
    public final RadioButton riskOption0;
    /**
     * The option-2 buttons of the first three groups come before the groups in the constructor's
     * order.
     */
    public final RadioButton shareOption2;
    public final RadioButton financeShareOption2;
    public final RadioButton investShareOption2;
    /**
     * Each group holds the four options that share its prefix.
     */
    public final RadioGroup shareGroup;
    public final RadioGroup financeShareGroup;
    public final RadioGroup investShareGroup;
    public final RadioGroup repoGroup;
    public final RadioGroup riskGroup;
    /**
     * The repo and risk option-2 buttons follow the groups, apart from the other option-2 buttons.
     */
    public final RadioButton repoOption2;
    public final RadioButton riskOption2;
    /**
     * The option-1 buttons of all five groups come next, in the order share, financeShare,
     * investShare, repo, risk.
     */
    public final RadioButton shareOption1;
    public final RadioButton financeShareOption1;
    public final RadioButton investShareOption1;
    public final RadioButton repoOption1;
    public final RadioButton riskOption1;
    /**
     * The option-3 buttons of all five groups come last, in the same group order.
     */
    public final RadioButton shareOption3;
    public final RadioButton financeShareOption3;
    public final RadioButton investShareOption3;
    public final RadioButton repoOption3;
    public final RadioButton riskOption3;
    /**
     * The next button and the step text close the parameter list.
     */
    public final XSubmitButton nextButton;
    public final TextView stepText;

    /**
     * The parameters are not grouped by question. Most are RadioButton, so two arguments swapped
     * by position compile without error and bind the wrong option. A caller must follow this exact
     * order.
     */
    protected BrokerageQuizPageBinding(View root, XActionBar toolbar, XSubmitButton skipButton, ProgressBar progressBar, RadioButton shareOption0, RadioButton financeShareOption0, RadioButton investShareOption0, RadioButton repoOption0, RadioButton riskOption0, RadioButton shareOption2, RadioButton financeShareOption2, RadioButton investShareOption2, RadioGroup shareGroup, RadioGroup financeShareGroup, RadioGroup investShareGroup, RadioGroup repoGroup, RadioGroup riskGroup, RadioButton repoOption2, RadioButton riskOption2, RadioButton shareOption1, RadioButton financeShareOption1, RadioButton investShareOption1, RadioButton repoOption1, RadioButton riskOption1, RadioButton shareOption3, RadioButton financeShareOption3, RadioButton investShareOption3, RadioButton repoOption3, RadioButton riskOption3, XSubmitButton nextButton, TextView stepText) {
        // The fields are assigned only after the superclass call returns.
        super(0, root, null);
        this.toolbar = toolbar;
        this.skipButton = skipButton;
        this.progressBar = progressBar;
        this.shareOption0 = shareOption0;
        this.financeShareOption0 = financeShareOption0;
        this.investShareOption0 = investShareOption0;
        this.repoOption0 = repoOption0;
        this.riskOption0 = riskOption0;
        this.shareOption2 = shareOption2;
        this.financeShareOption2 = financeShareOption2;
        this.investShareOption2 = investShareOption2;
        this.shareGroup = shareGroup;
        this.financeShareGroup = financeShareGroup;
        this.investShareGroup = investShareGroup;
        this.repoGroup = repoGroup;
        this.riskGroup = riskGroup;
        this.repoOption2 = repoOption2;
        this.riskOption2 = riskOption2;
        this.shareOption1 = shareOption1;
        this.financeShareOption1 = financeShareOption1;
        this.investShareOption1 = investShareOption1;
        this.repoOption1 = repoOption1;
        this.riskOption1 = riskOption1;
        this.shareOption3 = shareOption3;
        this.financeShareOption3 = financeShareOption3;
        this.investShareOption3 = investShareOption3;
        this.repoOption3 = repoOption3;
        this.riskOption3 = riskOption3;
        this.nextButton = nextButton;
        this.stepText = stepText;
    }
}
