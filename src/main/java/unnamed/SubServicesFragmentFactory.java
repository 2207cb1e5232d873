/*
 * Creates a FragmentSubServices whose arguments Bundle holds a title resource id under
 * SUB_SERVICE_TITLE and the item list under SUB_SERVICE_ITEMS.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.FragmentSubServices;

import java.util.ArrayList;

public final class SubServicesFragmentFactory {
    public static FragmentSubServices newInstance(int titleResId, ArrayList items) {
        FragmentSubServices subServices = new FragmentSubServices();
        BundleEntry[] entries = new BundleEntry[2];
        // The int is boxed to Integer so it can be stored as an entry value.
        Integer title = titleResId;
        entries[0] = new BundleEntry("SUB_SERVICE_TITLE", title);
        entries[1] = new BundleEntry("SUB_SERVICE_ITEMS", items);
        subServices.setArguments(ArrayStrings.bundleOf(entries));
        return subServices;
    }
}
