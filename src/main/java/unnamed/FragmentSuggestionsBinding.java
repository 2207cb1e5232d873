/*
 * Data binding for layout fragment_suggestions, made by DataBinderMapperImpl; its views are those of the binding of the
 * same name that its screen imports.
 */
package unnamed;

import android.view.View;

public final class FragmentSuggestionsBinding extends am.ardshin.mobile.modern.databinding.FragmentSuggestionsBinding {
    public FragmentSuggestionsBinding(View root) {
        super(root);
    }
}
