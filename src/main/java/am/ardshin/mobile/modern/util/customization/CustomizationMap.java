/*
 * Maps a numeric main id to an icon, looked up by drawable name through DTM, and to a fixed
 * integer from getServiceNameById. The ids 105, 106, 104, 103 and 101 are the ones
 * DashboardCustomizationTool.initMainGroup() writes as defaults. Any other id, including null,
 * falls back to the same results as 105.
 */
package am.ardshin.mobile.modern.util.customization;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.DTM;

import android.content.Context;

public final class CustomizationMap {
    public static final CustomizationMap INSTANCE = new CustomizationMap();

    private CustomizationMap() {

    }

    public final int getServiceIconById(Context context, Integer integer) {
        // Dereferences context so that a null context fails here with NullPointerException before
        // any lookup.
        context.getClass();
        if (integer != null && integer == 105) {
            return DTM.INSTANCE.getDrawableResource(context, "ic_customization_card");
        } else if (integer != null && integer == 106) {
            return DTM.INSTANCE.getDrawableResource(context, "ic_account_dashboard");
        } else if (integer != null && integer == 104) {
            return DTM.INSTANCE.getDrawableResource(context, "ic_customization_deposit");
        } else if (integer != null && integer == 103) {
            return DTM.INSTANCE.getDrawableResource(context, "ic_customization_loan");
        } else {
            return integer != null && integer == 101 ? DTM.INSTANCE.getDrawableResource(context, "ic_new_depos") : DTM.INSTANCE.getDrawableResource(context, "ic_customization_card");
        }
    }

    public final int getServiceNameById(Integer integer) {
        // Uses the same id checks as getServiceIconById. Null or an unknown id such as 102 returns
        // the same value as 105.
        return integer != null && integer == 105 ? R.string.product_name_105_5fa : (integer != null && integer == 106 ? R.string.product_name_106_5f4 : (integer != null && integer == 104 ? R.string.product_name_104_5ff : (integer != null && integer == 103 ? R.string.product_name_103_607 : ((integer != null && integer == 101) ? R.string.product_name_101_5fe : R.string.product_name_105_5fa))));
    }
}
