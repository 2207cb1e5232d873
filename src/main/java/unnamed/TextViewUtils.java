/*
 * Sets a text view's text from parts joined in order, as a string template does: a null part
 * shows as "null".
 */
package unnamed;

import android.widget.TextView;

public final class TextViewUtils {
    private TextViewUtils() {
    }

    /** Shows first, separator and second one after the other, e.g. "150,000", " ", "֏". */
    public static void setJoinedText(String first, String separator, String second, TextView textView) {
        textView.setText(first + separator + second);
    }

    /** Shows the value followed by the suffix, e.g. "14.5" and " %" give "14.5 %". */
    public static void setSuffixedText(String value, String suffix, TextView textView) {
        textView.setText(value + suffix);
    }
}
