/*
 * Builds a FragmentServicePropertyList and stores all six inputs in its arguments bundle under
 * fixed string keys.
 */
package unnamed;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyList;

import java.util.ArrayList;

public final class ServicePropertyListFactory {
    public static FragmentServicePropertyList newInstance(String property, String service, String document, String code, String sts, ArrayList items) {
        // These getClass() calls throw NullPointerException for a null argument; document is not
        // checked, so it is the only argument that may be null.
        property.getClass();
        service.getClass();
        code.getClass();
        sts.getClass();
        items.getClass();
        FragmentServicePropertyList instance = new FragmentServicePropertyList();
        // sts is stored under TECH_PASSPORT and items under PROPERTIES.
        instance.setArguments(BundleKt.bundleOf(new Pair("PROPERTY_TYPE", property), new Pair("SERVICE_TYPE", service), new Pair("DOCUMENT_TYPE", document), new Pair("CODE", code), new Pair("TECH_PASSPORT", sts), new Pair("PROPERTIES", items)));
        return instance;
    }
}
