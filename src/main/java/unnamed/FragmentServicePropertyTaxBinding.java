/*
 * Data binding for layout fragment_service_property_tax, made by DataBinderMapperImpl; its views are those of the binding of the
 * same name that its screen imports.
 */
package unnamed;

import android.view.View;

public final class FragmentServicePropertyTaxBinding extends am.ardshin.mobile.modern.databinding.FragmentServicePropertyTaxBinding {
    public FragmentServicePropertyTaxBinding(View root) {
        super(root);
    }
}
