/*
 * Submit button whose background and text color follow its enabled state. Four nullable resource
 * ids, read from XML or set later, override the defaults for each state. updateStyle normalizes
 * them and applies the pair that matches isEnabled. setEnabled calls it with null, so a state
 * change reapplies the stored ids without reading the attributes again.
 */
package am.ardshin.mobile.modern.ui.view;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.DTM;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.StyleableIds;

public final class XSubmitButton extends AppCompatButton {
    /**
     * Each id is null when no override applies. The enabled state then uses the DTM
     * "primary_button_active" drawable and the primary color, and the disabled state uses
     * primary_button_inactive and primary_text.
     */
    public Integer activeBackgroundId;
    public Integer inactiveBackgroundId;
    public Integer inactiveTextColorId;
    public Integer activeTextColorId;

    public XSubmitButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        updateStyle(attributeSet);
    }

    public final void updateStyle(AttributeSet attributeSet) {
        // With a null set, as from setEnabled, the fields keep their current values and only the
        // state-dependent styling is redone.
        if (attributeSet != null) {
            try {
                TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.XSubmitButton);

                this.activeBackgroundId = Integer.valueOf(typedArrayObtainStyledAttributes.getResourceId(0, -1));
                this.inactiveBackgroundId = Integer.valueOf(typedArrayObtainStyledAttributes.getResourceId(1, -1));
                this.activeTextColorId = Integer.valueOf(typedArrayObtainStyledAttributes.getResourceId(2, -1));
                this.inactiveTextColorId = Integer.valueOf(typedArrayObtainStyledAttributes.getResourceId(3, -1));

                typedArrayObtainStyledAttributes.recycle();
            } catch (Exception e) {
                // A failure while reading is logged, and styling still goes ahead with whatever
                // the fields hold.
                Log.e("GARAPP", "e", e);
            }
        }
        // -1 means the attribute was not set, so the default is used
        Integer num = this.activeBackgroundId;
        if (num != null && num.intValue() == -1) {
            this.activeBackgroundId = null;
        }
        Integer num2 = this.inactiveBackgroundId;
        if (num2 != null && num2.intValue() == -1) {
            this.inactiveBackgroundId = null;
        }
        Integer num3 = this.activeTextColorId;
        if (num3 != null && num3.intValue() == -1) {
            this.activeTextColorId = null;
        }
        Integer num4 = this.inactiveTextColorId;
        if (num4 != null && num4.intValue() == -1) {
            this.inactiveTextColorId = null;
        }
        // Example: an enabled button with only attribute 0 set uses that drawable and falls back
        // to the primary text color.
        if (isEnabled()) {
            setBackground(getContext().getDrawable(this.activeBackgroundId != null ? this.activeBackgroundId.intValue() : DTM.INSTANCE.getDrawableResource(getContext(), "primary_button_active")));

            setTextColor(getContext().getColor(this.activeTextColorId != null ? this.activeTextColorId.intValue() : R.color.primary));
            return;
        }
        setBackground(getContext().getDrawable(this.inactiveBackgroundId != null ? this.inactiveBackgroundId.intValue() : R.drawable.primary_button_inactive));

        setTextColor(getContext().getColor(this.inactiveTextColorId != null ? this.inactiveTextColorId.intValue() : R.color.primary_text));
    }

    public final void setActiveBg(int backgroundRes) {
        // The new id is stored without the -1 check and the current state is restyled at once.
        // While the button is disabled, the stored active id waits until it is enabled.
        this.activeBackgroundId = Integer.valueOf(backgroundRes);
        if (isEnabled()) {
            setBackground(getContext().getDrawable(this.activeBackgroundId != null ? this.activeBackgroundId.intValue() : DTM.INSTANCE.getDrawableResource(getContext(), "primary_button_active")));

            setTextColor(getContext().getColor(this.activeTextColorId != null ? this.activeTextColorId.intValue() : R.color.primary));
            return;
        }
        setBackground(getContext().getDrawable(this.inactiveBackgroundId != null ? this.inactiveBackgroundId.intValue() : R.drawable.primary_button_inactive));

        setTextColor(getContext().getColor(this.inactiveTextColorId != null ? this.inactiveTextColorId.intValue() : R.color.primary_text));
    }

    public final void setActiveColor(int activeTextColorId) {
        // Only the text color is reapplied here; the background is left as it is.
        this.activeTextColorId = Integer.valueOf(activeTextColorId);
        if (isEnabled()) {
            setTextColor(getContext().getColor(this.activeTextColorId != null ? this.activeTextColorId.intValue() : R.color.primary));
        } else {
            setTextColor(getContext().getColor(this.inactiveTextColorId != null ? this.inactiveTextColorId.intValue() : R.color.primary_text));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The super call runs first, so updateStyle reads the new state from isEnabled.
        super.setEnabled(enabled);
        updateStyle(null);
    }

    /** Ends a load: the button shows its title (textRes) again. */
    public final void hideProgress(int textRes) {
        setText(textRes);
    }
}
