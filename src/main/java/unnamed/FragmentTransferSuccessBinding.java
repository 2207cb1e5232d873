/*
 * Data binding for layout fragment_transfer_success: DataBinderMapperImpl maps its views and hands them to the constructor.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentTransferSuccessBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.text_at7, 7);
        viewsWithIds.put(R.id.layout_at25, 25);
        viewsWithIds.put(R.id.layout_at26, 26);
        viewsWithIds.put(R.id.image_at28, 28);
        viewsWithIds.put(R.id.layout_at21, 21);
        viewsWithIds.put(R.id.layout_at22, 22);
        viewsWithIds.put(R.id.image_at24, 24);
        viewsWithIds.put(R.id.layout_at17, 17);
        viewsWithIds.put(R.id.layout_at18, 18);
        viewsWithIds.put(R.id.image_at20, 20);
        viewsWithIds.put(R.id.layout_at13, 13);
        viewsWithIds.put(R.id.layout_at14, 14);
        viewsWithIds.put(R.id.image_at16, 16);
        viewsWithIds.put(R.id.layout_at8, 8);
        viewsWithIds.put(R.id.layout_at9, 9);
        viewsWithIds.put(R.id.image_at11, 11);
        viewsWithIds.put(R.id.button_at32, 32);
        viewsWithIds.put(R.id.text_at5, 5);
        viewsWithIds.put(R.id.text_at6, 6);
        viewsWithIds.put(R.id.layout_at30, 30);
        viewsWithIds.put(R.id.button_at31, 31);
        viewsWithIds.put(R.id.image_at2, 2);
        viewsWithIds.put(R.id.view_at29, 29);
        viewsWithIds.put(R.id.layout_at33, 33);
        viewsWithIds.put(R.id.image_at27, 27);
        viewsWithIds.put(R.id.image_at23, 23);
        viewsWithIds.put(R.id.image_at19, 19);
        viewsWithIds.put(R.id.image_at15, 15);
        viewsWithIds.put(R.id.image_at10, 10);
        viewsWithIds.put(R.id.text_at3, 3);
        viewsWithIds.put(R.id.text_at12, 12);
        viewsWithIds.put(R.id.text_at1, 1);
        viewsWithIds.put(R.id.text_at4, 4);
    }

    public long dirtyFlags = -1L;
    public final TextView titleView;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final ImageView firstIcon;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final ImageView secondIcon;
    public final LinearLayout fifthRow;
    public final LinearLayout sixthRow;
    public final ImageView thirdIcon;
    public final LinearLayout seventhRow;
    public final LinearLayout eighthRow;
    public final ImageView fourthIcon;
    public final LinearLayout ninthRow;
    public final LinearLayout tenthRow;
    public final ImageView fifthIcon;
    public final XSubmitButton primaryButton;
    public final TextView footnoteText;
    public final TextView subtitleView;
    public final LinearLayout buttonsLayout;
    public final XSubmitButton secondaryButton;
    public final ImageView closeIcon;
    public final View divider;
    public final RelativeLayout contentLayout;
    /** The root layout; the detail rows are added to it as footerLayout. */
    public final LinearLayout rootLayout;
    public final LinearLayout footerLayout;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final ImageView statusIcon;
    public final ImageView badgeIcon;
    public final ImageView arrowIcon;
    public final TextView captionText;
    public final TextView hintText;
    public final TextView valueText;
    public final TextView labelText;

    /**
     * The arguments come in the order of BaseScreenBinding's constructor: the title, five action rows
     * (row, its clickable content, its icon), the two buttons, two texts, the buttons layout, the
     * header icon, the divider, the loading layout, the root, five images and four labels.
     */
    public FragmentTransferSuccessBinding(View root, TextView titleView, LinearLayout firstRow, LinearLayout secondRow, ImageView firstIcon, LinearLayout thirdRow, LinearLayout fourthRow, ImageView secondIcon, LinearLayout fifthRow, LinearLayout sixthRow, ImageView thirdIcon, LinearLayout seventhRow, LinearLayout eighthRow, ImageView fourthIcon, LinearLayout ninthRow, LinearLayout tenthRow, ImageView fifthIcon, XSubmitButton primaryButton, TextView footnoteText, TextView subtitleView, LinearLayout buttonsLayout, XSubmitButton secondaryButton, ImageView closeIcon, View divider, RelativeLayout contentLayout, LinearLayout footerLayout, ImageView leadingIcon, ImageView trailingIcon, ImageView statusIcon, ImageView badgeIcon, ImageView arrowIcon, TextView captionText, TextView hintText, TextView valueText, TextView labelText) {
        super(0, root, null);
        this.titleView = titleView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstIcon = firstIcon;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.secondIcon = secondIcon;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.thirdIcon = thirdIcon;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.fourthIcon = fourthIcon;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.fifthIcon = fifthIcon;
        this.primaryButton = primaryButton;
        this.footnoteText = footnoteText;
        this.subtitleView = subtitleView;
        this.buttonsLayout = buttonsLayout;
        this.secondaryButton = secondaryButton;
        this.closeIcon = closeIcon;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.rootLayout = footerLayout;
        this.footerLayout = footerLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.statusIcon = statusIcon;
        this.badgeIcon = badgeIcon;
        this.arrowIcon = arrowIcon;
        this.captionText = captionText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.labelText = labelText;
    }

    public static FragmentTransferSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTransferSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_transfer_success, parent, attachToParent, null);
    }
}
