/*
 * View holder that passes itemView to b04 and leaves its three view fields null until they are
 * assigned.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemViewHolder extends b04 {
    
    public TextView titleView;
    public TextView subtitleView;
    public LinearLayout detailsContainer;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

}
