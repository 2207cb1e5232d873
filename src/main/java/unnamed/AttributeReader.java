/*
 * Reads a text attribute of a view: the string given in the layout, or the default string
 * resource when the layout gives none.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;

public final class AttributeReader {
    private AttributeReader() {
    }

    public static String readString(TypedArray attributes, int index, int defaultStringId, Resources resources) {
        String value = attributes.getString(index);
        return value != null ? value : resources.getString(defaultStringId);
    }

    public static String getStringOrDefault(TypedArray attributes, int index, int defaultStringId, Resources resources) {
        return readString(attributes, index, defaultStringId, resources);
    }
}
