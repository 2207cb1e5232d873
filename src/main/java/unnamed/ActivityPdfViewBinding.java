/*
 * Data binding for layout activity_pdf_view: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.github.barteksc.pdfviewer.PDFView;

public class ActivityPdfViewBinding extends g25 {
    /**
     * Gives pdf_view slot 1 and toolbar slot 2 in the array that the constructor reads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.pdf_view, 1);
        viewsWithIds.put(R.id.toolbar, 2);
    }

    public final PDFView pdfView;
    public final XActionBar toolbar;

    public ActivityPdfViewBinding(View root) {
        // The size 3 is one past the highest slot, 2, so both mapped slots exist. Slot 0 is not
        // read here.
        this(root, g25.e(root, 3, viewsWithIds));
    }

    private ActivityPdfViewBinding(View root, Object[] bindings) {
        super(0, root, null);
        // The casts must match the layout's view types: a plain View where a PDFView is expected
        // throws ClassCastException.
        this.pdfView = (PDFView) bindings[1];
        this.toolbar = (XActionBar) bindings[2];
        root.setTag(null);
        g(root);
        f();
    }

    public static ActivityPdfViewBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and attachment off.
        return inflate(inflater, null, false);
    }

    public static ActivityPdfViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.activity_pdf_view, parent, attachToParent, null);
    }

    public static ActivityPdfViewBinding bind(View view) {
        // Wraps a view already inflated from activity_pdf_view rather than inflating again.
        return new ActivityPdfViewBinding(view);
    }
}
