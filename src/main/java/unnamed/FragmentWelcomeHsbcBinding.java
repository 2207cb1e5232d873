/*
 * Data binding for layout fragment_welcome_hsbc, made by DataBinderMapperImpl; its views are those of
 * ActivityHsbcWelcomeBinding.
 */
package unnamed;

import android.view.View;

public final class FragmentWelcomeHsbcBinding extends ActivityHsbcWelcomeBinding {
    public FragmentWelcomeHsbcBinding(View root) {
        super(root);
    }
}
