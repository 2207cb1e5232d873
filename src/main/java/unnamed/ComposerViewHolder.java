/*
 * Holds direct references to the child views of one inflated layout, so callers can reach each
 * widget without looking it up again. The constructor receives every view in a fixed positional
 * order, stores each in a named final field and passes the root view to the base binding. Nothing
 * is reassigned after construction, so each field keeps the instance passed at creation, including
 * null if null was passed.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Abstract, so only subclasses are created; it adds no behaviour beyond the stored references and
 * the base binding.
 */
public abstract class ComposerViewHolder extends BaseViewBinding {
    public static final int DEFAULT_STATE = 0;
    public final XActionBar actionBar;
    public final ImageView attachAltIcon;
    public final RelativeLayout attachContainer;
    public final ImageView attachIcon;
    public final LinearLayout attachLayout;
    public final LinearLayout bottomLayout;
    public final ImageView bottomIcon;
    public final TextView bottomTitle;
    public final TextView centerSubtitle;
    public final ImageView centerIcon;
    public final LinearLayout centerLayout;
    public final TextView centerTitle;
    public final LinearLayout extraLayout;
    public final ImageView extraIcon;
    public final TextView extraTitle;
    public final ImageView footerIcon;
    public final LinearLayout footerLayout;
    public final TextView footerTitle;
    public final EditText inputField;
    public final ImageView inputIcon;
    public final LinearLayout inputLayout;
    public final LinearLayout leftLayout;
    public final ImageView leftIcon;
    public final TextView leftTitle;
    public final ImageView mediaAltIcon;
    public final ImageView mediaExtraIcon;
    public final ImageView mediaIcon;
    public final LinearLayout mediaLayout;
    public final LinearLayout rightLayout;
    public final ImageView rightIcon;
    public final TextView rightTitle;
    public final XSelectTextIcon selectTextIcon;
    public final RelativeLayout sendContainer;
    public final ImageView sendIcon;
    public final XSubmitButton submitButton;
    public final ImageView topBadge;
    public final LinearLayout topLayout;
    public final TextView topSubtitle;
    public final ImageView topIcon;
    public final TextView topTitle;
    public final ImageView trailingAltIcon;
    public final RelativeLayout trailingContainer;
    public final ImageView trailingIcon;
    public final ImageView trailingEndIcon;
    public final RelativeLayout mediaContainer;
    public final RelativeLayout inputContainer;

    // imageView10 is accepted but not stored.
    public ComposerViewHolder(View view, XActionBar xActionBar, LinearLayout linearLayout, TextView textView, ImageView imageView, LinearLayout linearLayout2, ImageView imageView2, TextView textView2, TextView textView3, ImageView imageView3, LinearLayout linearLayout3, TextView textView4, TextView textView5, ImageView imageView4, LinearLayout linearLayout4, TextView textView6, ImageView imageView5, LinearLayout linearLayout5, TextView textView7, ImageView imageView6, LinearLayout linearLayout6, TextView textView8, ImageView imageView7, LinearLayout linearLayout7, TextView textView9, ImageView imageView8, LinearLayout linearLayout8, ImageView imageView9, ImageView imageView10, EditText editText, XSubmitButton xSubmitButton, RelativeLayout relativeLayout, ImageView imageView11, RelativeLayout relativeLayout2, ImageView imageView12, LinearLayout linearLayout9, RelativeLayout relativeLayout3, ImageView imageView13, ImageView imageView14, LinearLayout linearLayout10, ImageView imageView15, ImageView imageView16, ImageView imageView17, RelativeLayout relativeLayout4, ImageView imageView19, RelativeLayout relativeLayout5, ImageView imageView20, XSelectTextIcon xSelectTextIcon) {
        // The base binding always gets a fixed 0 and null around the root view, so those two
        // arguments never differ between instances.
        super(0, view, null);
        // Parameter positions do not follow the field declaration order, so adding, removing or
        // reordering a view means changing the argument list and this mapping together; swapping
        // two arguments of the same type still compiles but binds the wrong widget.
        this.actionBar = xActionBar;
        this.leftLayout = linearLayout;
        this.leftTitle = textView;
        this.leftIcon = imageView;
        // The top group arrives as layout, icon, title, subtitle and badge, unlike the layout,
        // title, icon order used by the left, right, extra, bottom and footer groups.
        this.topLayout = linearLayout2;
        this.topIcon = imageView2;
        this.topTitle = textView2;
        this.topSubtitle = textView3;
        this.topBadge = imageView3;
        // The center group places a subtitle between its title and its icon.
        this.centerLayout = linearLayout3;
        this.centerTitle = textView4;
        this.centerSubtitle = textView5;
        this.centerIcon = imageView4;
        this.rightLayout = linearLayout4;
        this.rightTitle = textView6;
        this.rightIcon = imageView5;
        this.extraLayout = linearLayout5;
        this.extraTitle = textView7;
        this.extraIcon = imageView6;
        this.bottomLayout = linearLayout6;
        this.bottomTitle = textView8;
        this.bottomIcon = imageView7;
        this.footerLayout = linearLayout7;
        this.footerTitle = textView9;
        this.footerIcon = imageView8;
        // inputIcon and inputField come from the arguments on either side of imageView10.
        this.inputLayout = linearLayout8;
        this.inputIcon = imageView9;
        this.inputField = editText;
        this.submitButton = xSubmitButton;
        // inputContainer is the RelativeLayout passed right after the submit button, not the one
        // declared near inputField.
        this.inputContainer = relativeLayout;
        this.sendIcon = imageView11;
        this.sendContainer = relativeLayout2;
        this.trailingIcon = imageView12;
        this.attachLayout = linearLayout9;
        this.attachContainer = relativeLayout3;
        this.attachIcon = imageView13;
        this.attachAltIcon = imageView14;
        this.mediaLayout = linearLayout10;
        this.mediaIcon = imageView15;
        this.mediaAltIcon = imageView16;
        this.mediaExtraIcon = imageView17;
        // The media group arrives in one run: its layout, three icons and then this container.
        this.mediaContainer = relativeLayout4;
        // The trailing views are split across the list: trailingIcon comes early, after the send
        // container, while trailingAltIcon, trailingContainer and trailingEndIcon come near the
        // end.
        this.trailingAltIcon = imageView19;
        this.trailingContainer = relativeLayout5;
        this.trailingEndIcon = imageView20;
        this.selectTextIcon = xSelectTextIcon;
    }
}
