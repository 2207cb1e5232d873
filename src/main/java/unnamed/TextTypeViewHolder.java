/*
 * Row holder whose public view fields the constructor leaves null. It only passes the row view to
 * the base class, so the code that creates the holder must fill the fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TextTypeViewHolder extends ViewHolderBase {


    public ImageView iconView;
    public ImageView checkIcon;
    public TextView itemLayout;
    public TextView titleText;

    public RelativeLayout relativeContainer;

    public LinearLayout linearContainer;

    public TextTypeViewHolder(View view) {
        super(view);

    }

}
