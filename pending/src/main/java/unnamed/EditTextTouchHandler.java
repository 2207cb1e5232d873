/*
 * Forwards touches from a spinner view to its popup window. On a touch it opens the spinner popup,
 * laid out with the view's text direction and alignment, only if the internal popup is not already
 * showing. It always reports the touch as handled.
 */
package unnamed;

public final class EditTextTouchHandler extends PopupTouchForwarder {
    public final SpinnerView editText;
    public final SpinnerPopupWindow popup;

    public EditTextTouchHandler(SpinnerView spinnerView, SpinnerView spinnerView2, SpinnerPopupWindow spinnerPopupWindow) {
        super(spinnerView2);
        this.editText = spinnerView;
        this.popup = spinnerPopupWindow;
    }

    @Override
    public final PopupHandle getPopup() {
        return this.popup;
    }

    @Override
    public final boolean onTouch() {
        SpinnerView spinnerView = this.editText;
        if (!spinnerView.getInternalPopup().isShowing()) {
            spinnerView.spinnerPopup.show(spinnerView.getTextDirection(), spinnerView.getTextAlignment());
        }
        return true;
    }
}
