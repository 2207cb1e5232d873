/*
 * Creates a FragmentSubServices whose arguments Bundle holds a title resource id under
 * SUB_SERVICE_TITLE and the item list under SUB_SERVICE_ITEMS.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.FragmentSubServices;

import androidx.core.os.BundleKt;

import java.util.ArrayList;

import kotlin.Pair;

public final class SubServicesFragmentFactory {
    public static FragmentSubServices newInstance(int titleResId, ArrayList items) {
        FragmentSubServices subServices = new FragmentSubServices();
        Pair[] entries = new Pair[2];
        // The int is boxed to Integer so it can be stored as an entry value.
        Integer title = titleResId;
        entries[0] = new Pair("SUB_SERVICE_TITLE", title);
        entries[1] = new Pair("SUB_SERVICE_ITEMS", items);
        subServices.setArguments(BundleKt.bundleOf(entries));
        return subServices;
    }
}
