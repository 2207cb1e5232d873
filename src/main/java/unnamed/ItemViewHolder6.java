/*
 * Caches references to one list row's child views, looked up once when the holder is built, so
 * binding code can reach them through public final fields instead of calling findViewById again.
 * The holder only holds references and sets no content or listeners itself. The row view goes to
 * the RecyclerView.ViewHolder superclass first, then every field is filled from that same view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import am.ardshin.mobile.modern.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemViewHolder6 extends RecyclerView.ViewHolder {

    public final ImageView iconImage;
    public final ImageView avatarImage;
    public final ImageView badgeImage;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;

    public final LinearLayout detailsLayout;
    public final RelativeLayout headerLayout;
    public final LinearLayout rowLayout;
    public final LinearLayout footerLayout;

    public final TextView statusText;
    public final TextView dateText;
    public final TextView referenceText;
    public final TextView feeText;

    public final LinearLayout actionsLayout;
    public final LinearLayout buttonsLayout;

    public final TextView leftText;
    public final TextView rightText;
    public final TextView noteText;

    public final ImageView arrowImage;

    /**
     * findViewById returns null when the inflated layout has no view with that id, so any field
     * may be null for a layout that omits it; check before use.
     */
    public ItemViewHolder6(View view) {
        super(view);

        // Field names do not match the layout ids (iconImage comes from item_image, avatarImage
        // from image_iv, titleText from card_name_tv), so trace a field by its id, not its name.
        iconImage = view.findViewById(R.id.item_image);

        avatarImage = view.findViewById(R.id.image_iv);
        badgeImage = view.findViewById(R.id.network_iv);

        titleText = view.findViewById(R.id.card_name_tv);

        // Looked up but not kept in a field
        TextView subtitleView = view.findViewById(R.id.card_number_tv);

        subtitleText = view.findViewById(R.id.subtitle_text_2);
        amountText = view.findViewById(R.id.balance_amount_tv);

        detailsLayout = view.findViewById(R.id.card_info_layout);
        headerLayout = view.findViewById(R.id.card_header_layout);
        rowLayout = view.findViewById(R.id.name_number_layer);
        footerLayout = view.findViewById(R.id.status_date_layout);

        statusText = view.findViewById(R.id.state_tv);
        dateText = view.findViewById(R.id.expire_date_tv);
        referenceText = view.findViewById(R.id.reference_tv);
        feeText = view.findViewById(R.id.fee_tv);

        actionsLayout = view.findViewById(R.id.manage_card_layout);
        buttonsLayout = view.findViewById(R.id.button_layout);

        leftText = view.findViewById(R.id.left_tv);
        rightText = view.findViewById(R.id.right_tv);
        noteText = view.findViewById(R.id.note_tv);

        arrowImage = view.findViewById(R.id.arrow_iv);
    }
}
