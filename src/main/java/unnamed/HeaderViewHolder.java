/*
 * Holder of a list's header or divider row, which shows only its layout.
 */
package unnamed;

import android.view.View;

public final class HeaderViewHolder extends ViewHolderBase {
    public HeaderViewHolder(View view) {
        super(view);
    }
}
