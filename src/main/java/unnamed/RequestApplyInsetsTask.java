// Asks a view for a new window-insets pass once it is attached (posted by FragmentBase.onViewCreated).
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class RequestApplyInsetsTask implements Runnable {
    public final View view;
    public final int kind;

    public RequestApplyInsetsTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewCompat.requestApplyInsets(view);
    }
}
