/*
 * Waits for a view's first layout and then does the sizing that needed its size, by kind: 4 the
 * product details panel (FragmentProductDetails.initDrag), 6 the card image of the debit card
 * order's success page (height from the card's width-to-height ratio), 8 the QR scanner's texts
 * above and below its square frame (75% of the shorter side, plus 24dp).
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.QRScanActivity;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductDetails;
import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceOpenDebitCardSuccess;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        switch (kind) {
            case 4:
                ((FragmentProductDetails) target).initDrag();
                return;
            case 6: {
                FragmentServiceOpenDebitCardSuccess fragment = (FragmentServiceOpenDebitCardSuccess) target;
                fragment.getBinding().ivCardImage.getLayoutParams().height =
                        Math.round(fragment.getBinding().ivCardImage.getWidth() / 1.57f);
                fragment.getBinding().ivCardImage.requestLayout();
                return;
            }
            case 8: {
                QRScanActivity activity = (QRScanActivity) target;
                float side = Math.min(view.getWidth(), view.getHeight()) * 0.75f;
                int margin = (int) (side / 2f + 24 * activity.getResources().getDisplayMetrics().density);
                ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams) activity.binding.topText.getLayoutParams();
                topParams.setMargins(0, 0, 0, margin);
                activity.binding.topText.requestLayout();
                ViewGroup.MarginLayoutParams bottomParams = (ViewGroup.MarginLayoutParams) activity.binding.bottomText.getLayoutParams();
                bottomParams.setMargins(0, margin, 0, 0);
                activity.binding.bottomText.requestLayout();
                return;
            }
            default:
        }
    }
}
