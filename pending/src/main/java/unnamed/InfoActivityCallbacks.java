/*
 * Passes back-press and window-insets callbacks to static InfoActivity methods for the activity it
 * holds, and returns whatever insets applyWindowInsets produces.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.InfoActivity;

import android.view.View;

public final class InfoActivityCallbacks implements WindowInsetsListener, ActionCallbacks {
    public final InfoActivity activity;

    public InfoActivityCallbacks(InfoActivity infoActivity) {
        this.activity = infoActivity;
    }

    @Override
    public final void onBackPressed() {
        InfoActivity.onBackPressedCanceled(this.activity);
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        return InfoActivity.applyWindowInsets(this.activity, view, insets);
    }
}
