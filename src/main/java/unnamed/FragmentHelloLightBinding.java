/*
 * Data binding for layout fragment_hello_light, made by DataBinderMapperImpl.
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
 * Adds no fields of its own; every view it exposes is held by HelloLightBinding.
 */
public final class FragmentHelloLightBinding extends HelloLightBinding {
    /**
     * Passes the root and the five views to HelloLightBinding unchanged and in the same order.
     */
    public FragmentHelloLightBinding(View root, LottieAnimationView animationView, RelativeLayout rootLayout, LinearLayout backgroundView, ImageView logoImage, TextView greetingText) {
        super(root, animationView, rootLayout, backgroundView, logoImage, greetingText);
    }

    public static FragmentHelloLightBinding inflate(LayoutInflater inflater) {
        // Null parent and false, so the view is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentHelloLightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands R.layout.fragment_hello_light to g25.c with a null last argument and returns its
        // result.
        return g25.c(inflater, R.layout.fragment_hello_light, parent, attachToParent, null);
    }
}
