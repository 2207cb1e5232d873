/*
 * Holds a list item's title, progress bar and container, looked up once by id when the holder is
 * built.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressItemHolder extends ViewHolderBase {
    public final LinearLayout container;
    public final ProgressBar progressBar;
    public final TextView titleView;

    public ProgressItemHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.title_view);
        // getClass() throws NullPointerException right away if the layout lacks the id, instead of
        // failing later when the field is used.
        findViewById.getClass();
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.progress_view);
        findViewById2.getClass();
        this.progressBar = (ProgressBar) findViewById2;
        View findViewById3 = view.findViewById(R.id.container);
        findViewById3.getClass();
        this.container = (LinearLayout) findViewById3;
    }
}
