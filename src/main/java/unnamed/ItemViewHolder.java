/*
 * View holder that passes itemView to RecyclerView.ViewHolder and leaves its three view fields null until they are
 * assigned.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    
    public TextView titleView;
    public TextView subtitleView;
    public LinearLayout detailsContainer;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

}
