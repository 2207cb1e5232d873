/*
 * View holder for a service list item. The constructor only passes the view on, so all eight view
 * fields stay null until something assigns them.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ServiceItemViewHolder
extends RecyclerView.ViewHolder {
    public RelativeLayout headerContainer;
    public ImageView arrow;
    public ImageView img;
    public ImageView imgMarker;
    public ImageView dot;
    public TextView description;
    public TextView alert;
    public LinearLayout containerCalc;

    public ServiceItemViewHolder(View view) {
        super(view);
    }
}
