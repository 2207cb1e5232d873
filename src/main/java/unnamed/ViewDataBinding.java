/*
 * Base of the data binding for layout activity_brokerage_account_quiz: the views that ProgressLayoutBinding hands in.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XProgressBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Keeps the three views of the quiz screen's container and progress overlay in public fields for
 * the screen's code. Only the root goes to the parent binding.
 */
public abstract class ViewDataBinding extends ActivityBrokerageAccountQuizBinding {
    public final RelativeLayout mainContainer;
    public final XProgressBar progressCont;
    public final RelativeLayout progressBar;

    /**
     * The views are stored exactly as handed in. No lookup by id takes place here, so the caller
     * decides which view ends up in each field.
     */
    protected ViewDataBinding(View root, RelativeLayout mainContainer, XProgressBar progressCont, RelativeLayout progressBar) {
        super(root);
        this.mainContainer = mainContainer;
        this.progressCont = progressCont;
        this.progressBar = progressBar;
    }
}
