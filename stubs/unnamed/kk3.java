// Stand-in for a decompiler-named library class: NotificationCompat.BigTextStyle (n = the big text).
package unnamed;

import androidx.core.app.NotificationCompat;

public class kk3 extends NotificationCompat.BigTextStyle {
    public final int kind;
    public CharSequence n;

    public kk3(int kind) {
        this.kind = kind;
    }
}
