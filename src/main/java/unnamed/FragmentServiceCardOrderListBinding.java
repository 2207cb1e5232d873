/*
 * Data binding for layout fragment_service_card_order_list, made by DataBinderMapperImpl; its views are those of the binding of the
 * same name that its screen imports.
 */
package unnamed;

import android.view.View;

public final class FragmentServiceCardOrderListBinding extends am.ardshin.mobile.modern.databinding.FragmentServiceCardOrderListBinding {
    public FragmentServiceCardOrderListBinding(View root) {
        super(root);
    }
}
