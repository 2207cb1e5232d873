// Stand-in for a decompiler-named helper: the API 33 typed Intent.getParcelableExtra for the one extra its caller reads.
package unnamed;

import android.content.Intent;
import android.os.Parcelable;

public final class IntentExtras {
    private IntentExtras() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T getParcelableExtraCompat(Intent intent) {
        return (T) intent.getParcelableExtra("OPEN_ACCOUNT_MODEL", Parcelable.class);
    }
}
