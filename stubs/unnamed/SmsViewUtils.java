// Stand-in for the style setters of the smsconfirmationview library (not served): they change the code-entry view's style and re-apply it.
package unnamed;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

public final class SmsViewUtils {
    private SmsViewUtils() {
    }

    public static void setMaxLength(SmsConfirmationView view, int length) {
        view.getStyle$library_release().a = length;
        view.applyStyle();
    }

    public static void setDefaultColor(SmsConfirmationView view, int color) {
        view.getStyle$library_release().defaultColor = color;
        view.applyStyle();
    }

    public static void setErrorColor(SmsConfirmationView view, int color) {
        view.getStyle$library_release().errorColor = color;
    }
}
