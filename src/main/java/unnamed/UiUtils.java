/*
 * Small view helpers of the international transfer confirmation screen: a value text takes the
 * theme colour of the given DTM key, and join concatenates parts, a missing part counting as empty.
 */
package unnamed;

import am.ardshin.mobile.modern.util.DTM;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class UiUtils {
    private UiUtils() {
    }

    public static void applyStyle(Fragment fragment, DTM dtm, String key, TextView view) {
        view.setTextColor(DTM.getColor(fragment.requireContext(), key));
    }

    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
