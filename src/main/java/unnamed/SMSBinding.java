/*
 * Data binding for layout activity_sms: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XErrorInline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

public class SMSBinding extends g25 {
    /**
     * Slot numbers 1 to 7 here match the array indexes cast in the constructor, so changing one
     * means changing the other to match.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.error_view, 1);
        viewsWithIds.put(R.id.code_view, 2);
        viewsWithIds.put(R.id.action_bar, 3);
        viewsWithIds.put(R.id.resend_view, 4);
        viewsWithIds.put(R.id.cancel_view, 5);
        viewsWithIds.put(R.id.timer_view, 6);
        viewsWithIds.put(R.id.message_text, 7);
    }

    public final XErrorInline errorView;
    public final SmsConfirmationView codeView;
    public final XActionBar actionBar;
    public final TextView resendView;
    public final TextView cancelView;
    public final LinearLayout timerView;
    public final TextView messageText;

    public SMSBinding(View root) {
        // 8 is one more than the highest slot, 7, so every index read below is in range.
        this(root, g25.e(root, 8, viewsWithIds));
    }

    private SMSBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast must match the class of the view at that id in activity_sms, for example
        // SmsConfirmationView at slot 2, or a ClassCastException is thrown.
        this.errorView = (XErrorInline) bindings[1];
        this.codeView = (SmsConfirmationView) bindings[2];
        this.actionBar = (XActionBar) bindings[3];
        this.resendView = (TextView) bindings[4];
        this.cancelView = (TextView) bindings[5];
        this.timerView = (LinearLayout) bindings[6];
        this.messageText = (TextView) bindings[7];
        root.setTag(null);
        g(root);
        f();
    }

    public static SMSBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the new view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static SMSBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unlike bind, this does not call the constructor directly; inflating activity_sms and
        // attaching it to parent are left to g25.c.
        return g25.c(inflater, R.layout.activity_sms, parent, attachToParent, null);
    }

    public static SMSBinding bind(View view) {
        return new SMSBinding(view);
    }
}
