/*
 * Undoes the end-icon setup of a TextInputDelegate when detached; the kind chosen at construction
 * decides what is torn down.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleanup extends IconDelegate {
    public final int kind;

    public EndIconCleanup(TextInputDelegate textInputDelegate, int i) {
        super(textInputDelegate);
        this.kind = i;
    }

    @Override
    public void detach() {
        // Only kind 0 does work: it drops the accessibility listener, the long-click listener and
        // the view delegate from the end icon. Every other kind returns without changes.
        int i = this.kind;
        TextInputDelegate textInputDelegate = this.delegate;
        switch (i) {
            case 0:
                textInputDelegate.accessibilityListener = null;
                CheckableImageButton checkableImageButton = textInputDelegate.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                SupportUtils.setViewDelegate(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}
