/*
 * Maps a service code or a payment service type id to a drawable resource id, as a stateless
 * singleton reached through INSTANCE. getServiceIcon works from fixed ids alone, while
 * getServiceIconHistory needs a Context because it looks ids up by name through
 * DTM.INSTANCE.getDrawableResource.
 */
package am.ardshin.mobile.modern.util;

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
                    return 2131232399;
                case "MOBO":
                // MOBO and UCOM share one icon. Matching is exact and case-sensitive, so "mobo"
                // gets the fallback id.
                case "UCOM":
                    return 2131231452;
                case "WATER":
                    return 2131231453;
                case "PHONE":
                    return 2131231451;
                case "GAZ":
                    return 2131231437;
                case "GNCALFA":
                    return 2131232219;
                case "ELECT":
                    return 2131231439;
            }
        }

        return 2131231436;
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

        return 2131231436;
    }
}
