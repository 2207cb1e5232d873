/*
 * Row holder whose highlight is toggled through HighlightableHolder: highlight sets a's background
 * from a colour resource through context, and clearHighlight sets it to 0, fully transparent. The
 * fields are public and mutable and are filled from outside.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

public final class ThemedViewHolder extends RecyclerView.ViewHolder implements ItemTouchHolder {

    public RelativeLayout rootLayout;
    public TextView titleView;
    public SwitchButton switchButton;
    public ImageView iconView;
    public ImageView logoView;

    public Context context;

    public ThemedViewHolder(View view) {
        super(view);
    }

    @Override
    public void onItemClear() {
        itemView.setBackgroundColor(0);
    }

    @Override
    public void onItemSelected() {
        // context is null until assigned from outside, so calling highlight before then throws
        // NullPointerException.
        itemView.setBackgroundColor(context.getColor(R.color.a_48e));
    }
}
