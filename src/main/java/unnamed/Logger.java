// The login screen's window-insets handling (code 24): its root keeps clear of the system bars.
// Its static members are the log calls that other classes make under the same name.
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class Logger implements OnApplyWindowInsetsListener {
    public final int kind;

    public Logger(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(bars.left, v.getPaddingTop(), bars.right, bars.bottom);
        return insets;
    }

    public static void error(String message) {
        Log.e("App", message);
    }

    public static void error(Throwable error) {
        Log.e("App", String.valueOf(error.getMessage()), error);
    }

    public static void warn(String message) {
        Log.w("App", message);
    }

    /** A component that must be there is absent: ends the caller with the message. */
    public static void raiseMissing(String message) {
        throw new NullPointerException(message);
    }
}
