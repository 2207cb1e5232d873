/*
 * Data binding for layout fragment_hello_dark under the name HelloActivityDark uses: DataBinderMapperImpl
 * maps its views and hands them to the constructor.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Takes its views ready-made through the constructor instead of reading them from slots, so the
 * four entries of viewsWithIds are not read in this class.
 */
public class ActivityHelloDarkBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.animation_view, 1);
        viewsWithIds.put(R.id.logo, 2);
        viewsWithIds.put(R.id.hello_parent, 3);
        viewsWithIds.put(R.id.hello_text, 4);
    }

    /**
     * Starts with every bit set (-1L).
     */
    public long dirtyFlags = -1L;
    public final LottieAnimationView animationView;
    public final RelativeLayout rootLayout;
    public final RelativeLayout backgroundLayout;
    public final LinearLayout helloParent;
    public final ImageView logo;
    public final TextView helloText;

    /**
     * Only stores the views passed in; unlike the id-bound bindings it makes no calls to setTag, g
     * or f.
     */
    public ActivityHelloDarkBinding(View root, LottieAnimationView animationView, RelativeLayout rootLayout, LinearLayout helloParent, ImageView logo, TextView helloText) {
        super(0, root, null);
        this.animationView = animationView;
        this.rootLayout = rootLayout;
        // backgroundLayout and rootLayout are the same view, so a change made through either field
        // shows in both.
        this.backgroundLayout = rootLayout;
        this.helloParent = helloParent;
        this.logo = logo;
        this.helloText = helloText;
    }

    public static ActivityHelloDarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHelloDarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // There is no bind method here; inflation hands fragment_hello_dark to g25.c.
        return g25.c(inflater, R.layout.fragment_hello_dark, parent, attachToParent, null);
    }
}
