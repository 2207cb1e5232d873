/*
 * Maps a service code or a payment service type id to a drawable resource id, as a stateless
 * singleton reached through INSTANCE. getServiceIcon works from fixed ids alone, while
 * getServiceIconHistory needs a Context because it looks ids up by name through
 * DTM.INSTANCE.getDrawableResource.
 */
package am.ardshin.mobile.modern.util;

import am.ardshin.mobile.modern.R;
import android.content.Context;

public final class XCommunal {
    /**
     * Assigned once in the static initializer; the private constructor makes INSTANCE the only
     * instance.
     */
    public static final XCommunal INSTANCE;

    private XCommunal(){

    }

    static {
        XCommunal instance = new XCommunal();
        INSTANCE = instance;
    }

    // Returns drawable resource ids for the given service code.
    public static final int getServiceIcon(String code) {
        // A switch on a null String would throw NullPointerException, so null skips the switch and
        // gets the fallback id at the end.
        if (code != null) {
            switch(code) {
                case "MOBV":
                    return R.drawable.service_icon_68f;
                case "MOBO":
                // MOBO and UCOM share one icon. Matching is exact and case-sensitive, so "mobo"
                // gets the fallback id.
                case "UCOM":
                    return R.drawable.service_icon_2dc;
                case "WATER":
                    return R.drawable.service_icon_2dd;
                case "PHONE":
                    return R.drawable.service_icon_2db;
                case "GAZ":
                    return R.drawable.service_icon_2cd;
                case "GNCALFA":
                    return R.drawable.service_icon_5db;
                case "ELECT":
                    return R.drawable.service_icon_2cf;
            }
        }

        return R.drawable.service_icon_2cc;
    }

    public static final int getServiceIconHistory(Context context, String paymentServiceTypeId) {
        // Ids "4" and "6" resolve the same drawable name. Any other value, including null, returns
        // the same fallback id as getServiceIcon.
        if (paymentServiceTypeId != null) {
            switch(paymentServiceTypeId) {
                case "1":
                    return DTM.INSTANCE.getDrawableResource(
                            context, "ic_commun_gas");
                case "2":
                    return DTM.INSTANCE.getDrawableResource(
                            context, "ic_commun_water");
                case "3":
                    return DTM.INSTANCE.getDrawableResource(
                            context, "ic_commun_electricty");
                case "4":
                    return DTM.INSTANCE.getDrawableResource(
                            context, "ic_new_mobile");
                case "5":
                    return DTM.INSTANCE.getDrawableResource(
                            context, "ic_new_internet");
                case "6":
                    return DTM.INSTANCE.getDrawableResource(
                            context, "ic_new_mobile");
            }
        }

        return R.drawable.service_icon_2cc;
    }
}
