/*
 * Builds the intent that opens a link in the browser, with its share state, and the launch
 * options that go with it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class IntentBundle {
    public static final String EXTRA_SHARE_STATE = "androidx.browser.customtabs.extra.SHARE_STATE";

    private final int shareState;

    public IntentBundle(int shareState) {
        this.shareState = shareState;
    }

    /**
     * The caller sets the link as the intent's data and starts it with the options.
     */
    public Packed pack() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra(EXTRA_SHARE_STATE, shareState);
        return new Packed(intent, null);
    }

    public static final class Packed {
        public final Intent intent;
        public final Bundle options;

        Packed(Intent intent, Bundle options) {
            this.intent = intent;
            this.options = options;
        }
    }
}
