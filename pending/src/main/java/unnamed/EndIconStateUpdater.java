/*
 * Refreshes one of two icon buttons on a TextInputDelegate from its stored state, keeping the
 * button's current content description.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconStateUpdater implements StateUpdater {
    public final TextInputDelegate owner;
    public final int kind;

    @Override
    public void update() {
        int i = this.kind;
        TextInputDelegate delegate = this.owner;
        // kind 0 updates iconView with iconState. Every other kind updates endIconView with
        // endIconState.
        switch (i) {
            case 0:
                CheckableImageButton endIconView = delegate.iconView;
                CommonUtils.updateIcon(endIconView, delegate.iconState, endIconView.getContentDescription());
                break;
            default:
                CheckableImageButton endIconView2 = delegate.endIconView;
                CommonUtils.updateIcon(endIconView2, delegate.endIconState, endIconView2.getContentDescription());

        }
    }

    public EndIconStateUpdater(TextInputDelegate owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
