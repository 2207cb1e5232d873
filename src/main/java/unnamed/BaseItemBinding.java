/*
 * Data binding for layout fragment_fee_subservices under the name ItemBinding gives its base; its views are those of FragmentFeeSubServicesBinding.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Adds no fields or behaviour of its own. Every member the binding exposes comes from
 * FragmentFeeSubServicesBinding.
 */
public abstract class BaseItemBinding extends FragmentFeeSubServicesBinding {
    protected BaseItemBinding(View root, XActionBar actionBar2, LinearLayout linearLayoutView14, RelativeLayout relativeLayoutView4, ImageView parkingFineIconBackground, TextView policeTitle, LinearLayout policeAktItem, ImageView policeAktIconBackground, RelativeLayout relativeLayoutView6, LinearLayout parkingFineItem, ImageView policeRegistrationIconBackground, RelativeLayout policeRegistrationItem, TextView parkingTitle) {
        // The superclass is given only root. The view references it exposes are whatever it sets
        // up from that root.
        super(root);
    }
}
