// Stand-in for a receiver of intents under a decompiler's name.
package unnamed;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
