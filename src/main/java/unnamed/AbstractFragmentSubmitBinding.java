/*
 * Data binding for layout fragment_brokerage_quiz_main under the name FragmentSubmitBinding gives its base; its views are those of FragmentBrokerageQuizMainBinding.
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
 * Declares only a constructor, so a subclass gets its fields and binding behaviour from
 * FragmentBrokerageQuizMainBinding.
 */
public abstract class AbstractFragmentSubmitBinding extends FragmentBrokerageQuizMainBinding {
    /**
     * The root comes first, then the action bar, the option rows, the hint text and icon, the
     * description, the professional and non-professional radio buttons and the next button.
     */
    protected AbstractFragmentSubmitBinding(View root, XActionBar xActionBarView2, LinearLayout nonProfOption, LinearLayout linearLayoutView8, TextView hintText, ImageView hintIcon, LinearLayout linearLayoutView11, TextView descriptionText, RadioButton checkboxProf, RadioButton checkboxNonProf, XSubmitButton nextButton) {
        super(root);
    }
}
