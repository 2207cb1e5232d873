/*
 * Receives the bundle that FilterActivity reports (the chosen range, or "canceled").
 */
package unnamed;

import android.os.Bundle;

public interface FilterResultListener {
    void onFilterResult(Bundle bundle);
}
