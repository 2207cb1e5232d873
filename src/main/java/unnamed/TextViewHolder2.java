/*
 * Row holder with a single TextView field that the constructor leaves null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder2 extends BaseViewHolder {
    public TextView textView;

    public TextViewHolder2(View itemView) {
        super(itemView);
    }
}
