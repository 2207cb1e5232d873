/*
 * Row holder of a history entry: icon on its background, title, time and value, and the area that
 * takes the tap. The fields stay null until the adapter assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class DetailHolder extends ViewHolderBase {
    public View background;
    public ImageView icon;
    public TextView title;
    public TextView time;
    public TextView value;
    public View clickArea;

    public DetailHolder(View itemView) {
        super(itemView);
    }
}
