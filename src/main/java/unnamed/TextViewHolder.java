/*
 * Keeps one TextView both as the root view given to ViewHolderBase and as a field for direct
 * access.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder extends ViewHolderBase {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
