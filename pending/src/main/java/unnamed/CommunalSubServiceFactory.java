/*
 * Builds the communal sub-service fragment with its identifiers, title and transfer mode packed
 * into its arguments bundle.
 */
package unnamed;

import androidx.core.os.BundleKt;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalSubService;

public final class CommunalSubServiceFactory {

    public static FragmentServiceCommunalSubService newInstance(String serviceId,
            String title,
            String objectType,
            String objectId,
            int codeType) {
        FragmentServiceCommunalSubService service = new FragmentServiceCommunalSubService();
        // codeType is boxed to an Integer so every pair value is an object.
        Pair[] pairs = new Pair[]{new Pair("COMMUNAL_SUB_SERVICE_ID", serviceId),
            new Pair("COMMUNAL_TITLE", title),
            new Pair("OBJECT_TYPE", objectType),
            new Pair("OBJECT_ID", objectId),
            new Pair("TRANSFER_MODE", Integer.valueOf(codeType))};
        service.setArguments(BundleKt.fromPairs(pairs));
        return service;
    }
}
