/*
 * Data binding for layout fragment_hello_light: DataBinderMapperImpl maps its views and hands them to the constructor.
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

public class HelloLightBinding extends g25 {
    /**
     * Gives the ids slots 1 to 6. The constructor reads only slots 5 and 6 from the array and
     * receives the other views as arguments.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.animation_view, 1);
        viewsWithIds.put(R.id.background_view, 3);
        viewsWithIds.put(R.id.logo_image, 2);
        viewsWithIds.put(R.id.greeting_text, 4);
        viewsWithIds.put(R.id.title_text, 5);
        viewsWithIds.put(R.id.content_layout, 6);
    }

    /**
     * Starts with all bits set, so every flag begins as dirty.
     */
    public long dirtyFlags = -1L;
    public final LottieAnimationView animationView;
    /**
     * rootLayout has no id in viewsWithIds. It comes only from the constructor argument.
     */
    public final RelativeLayout rootLayout;
    public final LinearLayout backgroundView;
    public final ImageView logoImage;
    public final TextView greetingText;
    public final TextView titleText;
    public final LinearLayout contentLayout;

    /**
     * Takes five views directly and then looks up the last two. Unlike the id-based bindings, it
     * neither clears the root's tag nor runs g and f.
     */
    public HelloLightBinding(View root, LottieAnimationView animationView, RelativeLayout rootLayout, LinearLayout backgroundView, ImageView logoImage, TextView greetingText) {
        super(0, root, null);
        this.animationView = animationView;
        this.rootLayout = rootLayout;
        this.backgroundView = backgroundView;
        this.logoImage = logoImage;
        this.greetingText = greetingText;
        // Size 7 leaves room for slot 6. For example, title_text was put at 5, so more[5] becomes
        // titleText. The other slots are not read because those fields are already set from the
        // arguments.
        Object[] more = g25.e(root, 7, viewsWithIds);
        this.titleText = (TextView) more[5];
        this.contentLayout = (LinearLayout) more[6];
    }

    public static HelloLightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HelloLightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With no parent and false, the root is returned detached.
        return g25.c(inflater, R.layout.fragment_hello_light, parent, attachToParent, null);
    }
}
