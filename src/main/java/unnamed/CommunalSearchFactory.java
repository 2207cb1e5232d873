/*
 * Builds a communal-search fragment and packs its inputs into the fragment's argument bundle,
 * applying defaults to the optional values flagged in a bitmask.
 */
package unnamed;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import am.ardshin.mobile.modern.data.model.communal.Service;
import am.ardshin.mobile.modern.data.model.communal.ServiceList;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalSearch;

public final class CommunalSearchFactory {
    // Bits of defaultsMask select the default value for the matching optional argument
    public static FragmentServiceCommunalSearch newSearchFragment(
            CommunalSearchFactory factory,
            String groupCode,
            String title,
            String objectType,
            String objectId,
            int transferMode,
            ServiceList items,
            Service unipay,
            int defaultsMask
    ) {
        // For example, defaultsMask 0x14 sets objectType to null and the mode to 0, while objectId
        // and unipay keep the values passed in.
        String resolvedType = (defaultsMask & 4) != 0 ? null : objectType;
        String resolvedId = (defaultsMask & 8) != 0 ? null : objectId;
        int resolvedMode = (defaultsMask & 0x10) != 0 ? 0 : transferMode;
        Service resolvedUnipay = (defaultsMask & 0x40) != 0 ? null : unipay;
        FragmentServiceCommunalSearch fragment = new FragmentServiceCommunalSearch();
        // Only this field turns a null title into an empty string; the bundle below still gets the
        // raw title, which may be null.
        fragment.mTitle = title == null ? "" : title;
        // Boxing the mode lets it sit in the key-value array beside the object values.
        Integer mode = resolvedMode;
        fragment.setArguments(BundleKt.bundleOf(new Pair[]{
                new Pair("COMMUNAL_GROUP_ID", groupCode),
                new Pair("COMMUNAL_TITLE", title),
                new Pair("OBJECT_TYPE", resolvedType),
                new Pair("OBJECT_ID", resolvedId),
                new Pair("TRANSFER_MODE", mode),
                new Pair("COMMUNAL_SERVICE_LIST", items),
                new Pair("COMMUNAL_UNIPAY", resolvedUnipay)
        }));
        return fragment;
    }
}
