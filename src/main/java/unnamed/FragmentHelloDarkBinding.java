/*
 * Data binding for layout fragment_hello_dark, made by DataBinderMapperImpl; its views are those of
 * ActivityHelloDarkBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentHelloDarkBinding extends ActivityHelloDarkBinding {
    public FragmentHelloDarkBinding(View root, LottieAnimationView animationView, RelativeLayout rootLayout, LinearLayout helloParent, ImageView logo, TextView helloText) {
        super(root, animationView, rootLayout, helloParent, logo, helloText);
    }
}
