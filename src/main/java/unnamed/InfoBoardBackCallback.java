// A back-press callback that ignores back: the info board can only be left through its button.
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class InfoBoardBackCallback extends OnBackPressedCallback {
    public final int kind;

    public InfoBoardBackCallback(boolean enabled, int kind) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
    }
}
