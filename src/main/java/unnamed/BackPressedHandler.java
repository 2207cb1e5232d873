// A back-press callback that ignores back: the splash, greeting and crash screens cannot be left with back.
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedHandler extends OnBackPressedCallback {
    public final int kind;

    public BackPressedHandler(boolean enabled, int kind) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
    }
}
