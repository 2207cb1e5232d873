/*
 * ViewHolder that finds a LinearLayout header and a TextView title in the item view once, at
 * construction. A ClassCastException results if the views found are of other types.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CardViewHolder extends ViewHolderBase {
    public final LinearLayout header;
    public final TextView title;

    public CardViewHolder(View view) {
        super(view);
        final View viewById = view.findViewById(R.id.view_by_id);
        this.header = (LinearLayout)viewById;
        final View viewById2 = view.findViewById(R.id.view_by_id2);
        this.title = (TextView)viewById2;
    }
}
