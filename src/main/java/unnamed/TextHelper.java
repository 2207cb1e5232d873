/*
 * Fills a text view with two parts and the separator between them; a missing part counts as empty.
 */
package unnamed;

import android.widget.TextView;

public final class TextHelper {
    private TextHelper() {
    }

    public static void setJoinedText(String first, String separator, String second, TextView view) {
        view.setText((first == null ? "" : first) + separator + (second == null ? "" : second));
    }
}
