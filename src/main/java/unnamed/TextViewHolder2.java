/*
 * Row holder with a single TextView field that the constructor leaves null.
 */
package unnamed;

import unnamed.ViewHolderBase;
import android.view.View;
import android.widget.TextView;

public final class TextViewHolder2 extends ViewHolderBase {
    public TextView textView;

    public TextViewHolder2(View itemView) {
        super(itemView);
    }
}
