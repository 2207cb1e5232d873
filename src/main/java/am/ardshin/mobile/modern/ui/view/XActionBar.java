/*
 * A toolbar that inflates a fixed layout holding a back button, a title and two action icons, then
 * configures them from XML attributes. Clicks on the icons and the back button go through
 * ActionClickListener objects built with this bar and a small integer, while the listener fields
 * hold the callbacks supplied through the setters. An icon becomes visible when an XML attribute
 * or a setter supplies it.
 */
package am.ardshin.mobile.modern.ui.view;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.ExtensionsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import unnamed.ActionCallbacks;
import unnamed.ActionClickListener;
import unnamed.FilterSearchListener;

public final class XActionBar extends LinearLayout {
    public final LinearLayout container;
    public final ImageView backButton;
    public final TextView titleView;
    public final ImageView actionButton;
    public final ImageView secondaryActionButton;

    /**
     * These start null and the setters only assign them; each ActionClickListener receives the bar
     * itself rather than these fields.
     */
    public ActionCallbacks backPressedListener;
    public FilterSearchListener actionPressedListener;
    public FilterSearchListener secondaryActionPressedListener;

    public XActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with attachToRoot true makes the inflated views children of this bar, so the
        // findViewById calls below can locate them.
        LayoutInflater.from(context).inflate(R.layout.action_bar_layout, this, true);

        View container = findViewById(R.id.container);
        this.container = (LinearLayout) container;

        View backButton = findViewById(R.id.xBackButton);
        this.backButton = (ImageView) backButton;

        View titleView = findViewById(R.id.xTitleView);
        this.titleView = (TextView) titleView;

        View actionButton = findViewById(R.id.xActionButton);
        this.actionButton = (ImageView) actionButton;

        View secondaryActionButton = findViewById(R.id.xSecondaryActionButton);
        this.secondaryActionButton = (ImageView) secondaryActionButton;

        // Obtain custom attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XActionBar);

        // When the attribute at index 4 is absent, the title falls back to the empty-string
        // resource, so getString always gets a valid id.
        String titleText = getResources().getString(typedArray.getResourceId(4, R.string.empty_string));
        this.titleView.setText(titleText);

        // -1 marks an absent icon attribute; only a present one sets the image, shows the button
        // and wires its click listener.
        int actionIconRes = typedArray.getResourceId(0, -1);
        if (actionIconRes != -1) {
            this.actionButton.setImageResource(actionIconRes);
            ExtensionsKt.makeVisible(this.actionButton);
            // The constructor installs listeners with codes 2, 3 and 4, and the action setters
            // below replace them with new ones using codes 1 and 0.
            this.actionButton.setOnClickListener(new ActionClickListener(this, 2));
        }

        int secondaryActionIconRes = typedArray.getResourceId(3, -1);
        if (secondaryActionIconRes != -1) {
            this.secondaryActionButton.setImageResource(secondaryActionIconRes);
            ExtensionsKt.makeVisible(this.secondaryActionButton);
            this.secondaryActionButton.setOnClickListener(new ActionClickListener(this, 3));
        }

        int itemsColorRes = typedArray.getResourceId(2, android.R.color.black);
        this.setItemsColor(itemsColorRes);

        // When the boolean at index 1 is true the back button is made invisible, yet its click
        // listener is still installed below.
        boolean isBack = typedArray.getBoolean(1, false);
        if (isBack) {
            ExtensionsKt.makeInvisible(this.backButton);
        }

        this.backButton.setOnClickListener(new ActionClickListener(this, 4));

        typedArray.recycle();
    }

    public final void hideActionBarIcon() {
        ExtensionsKt.makeInvisible(actionButton);
    }

    public final void setActionBarIcon(@DrawableRes int drawableId) {
        actionButton.setImageResource(drawableId);
        ExtensionsKt.makeVisible(actionButton);
    }

    /**
     * A null id leaves the title unchanged, unlike the String overload, which shows a fixed
     * resource string for null.
     */
    public final void setActionBarText(@StringRes Integer stringId) {
        if (stringId == null) return;
        String actual = getContext().getString(stringId);
        setActionBarText(actual);
    }

    public final void setActionBarText(String text) {
        if (text == null) {
            String s = getContext().getString(R.string.action_title_24a);
            titleView.setText(s);
            return;
        }
        titleView.setText(text);
    }

    public final void setActionVisibility(boolean isVisible) {
        // INVISIBLE rather than GONE keeps the button's space, so the title does not shift when
        // the icon is toggled.
        int visibility = isVisible ? VISIBLE : INVISIBLE;
        actionButton.setVisibility(visibility);
    }

    /**
     * Takes a color resource id, resolves it through toColor and colors the inner container rather
     * than the bar itself; it overloads View's setBackground(Drawable) and does not override it.
     */
    public final void setBackground(@ColorRes int backgroundColorId) {
        Context context = this.getContext();
        int actual = ExtensionsKt.toColor(context, backgroundColorId);
        container.setBackgroundColor(actual);
    }

    /**
     * Sets the color of the back button, the action icon and the title.
     */
    public final void setItemsColor(@ColorRes int colorResId) {
        // The same resource is resolved once per view, so all three get the same color: the icons
        // through a color filter and the title through its text color. The secondary action icon
        // is not tinted here.
        Context context = this.getContext();
        int backColor = ExtensionsKt.toColor(context, colorResId);
        backButton.setColorFilter(backColor);

        context = this.getContext();
        int primaryColor = ExtensionsKt.toColor(context, colorResId);
        actionButton.setColorFilter(primaryColor);

        context = this.getContext();
        int secondaryColor = ExtensionsKt.toColor(context, colorResId);
        titleView.setTextColor(secondaryColor);
    }

    /**
     * Replaces any click listener set in the constructor, so the action button gets a listener
     * even when no icon attribute was given.
     */
    public final void setOnActionPressedListener(FilterSearchListener listener) {
        this.actionPressedListener = listener;

        ActionClickListener clickListener = new ActionClickListener(this, 1);
        actionButton.setOnClickListener(clickListener);
    }

    public final void setOnBackPressedListener(ActionCallbacks listener) {
        this.backPressedListener = listener;
    }

    /**
     * Same as the primary setter, but for the secondary button and with code 0.
     */
    public final void setOnSecondaryActionPressedListener(FilterSearchListener listener) {
        this.secondaryActionPressedListener = listener;

        ActionClickListener clickListener = new ActionClickListener(this, 0);
        secondaryActionButton.setOnClickListener(clickListener);
    }

    /**
     * Unlike setSecondaryActionVisibility, this always makes the button visible along with the new
     * image.
     */
    public final void setSecondaryActionBarIcon(int icon) {
        ImageView imageView = this.secondaryActionButton;
        imageView.setImageResource(icon);
        ExtensionsKt.makeVisible(imageView);
    }

    public final void setSecondaryActionVisibility(boolean isVisible) {
        int visibility = isVisible ? VISIBLE : INVISIBLE;
        secondaryActionButton.setVisibility(visibility);
    }
}
