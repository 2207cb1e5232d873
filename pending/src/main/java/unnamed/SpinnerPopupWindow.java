/*
 * Provides a spinner's drop-down list as a popup anchored to the spinner. Each `show` call first
 * runs `updateWindowPosition`, which sets the content width and horizontal offset from the
 * spinner's padding, the popup background's padding and the spinner's `dropDownWidth`. It then
 * opens the popup and checks the spinner's current item in single-choice mode. Only the first
 * opening adds a global layout listener to the spinner's view tree, paired with a dismiss listener
 * that is given that same layout listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public final class SpinnerPopupWindow extends DropDownHelper implements DropdownPopupContract {
    public final SpinnerView spinner;
    public final Rect tempRect;
    public CharSequence hint;
    public DropdownAdapter adapter;
    /**
     * Extra horizontal shift set by callers: added to the left offset in left-to-right layouts,
     * and subtracted from the right-aligned position in right-to-left ones.
     */
    public int horizontalOffset;

    public SpinnerPopupWindow(SpinnerView spinnerView, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130969884, 0);
        tempRect = new Rect();
        spinner = spinnerView;
        // The spinner is both the anchor of the popup and the source of the selected position and
        // padding used when showing.
        anchorView = spinnerView;
        modal = true;
        int tmp = 0;
        popup.setFocusable(true);
        // Clicks on list rows go to a `PopupItemClickListener` built around this popup.
        itemClickListener = new PopupItemClickListener(this, tmp);
    }

    @Override
    public CharSequence getHint() {
        return hint;
    }

    @Override
    public void setHint(CharSequence charSequence) {
        hint = charSequence;
    }

    @Override
    public void setHorizontalOffset(int n) {
        horizontalOffset = n;
    }

    @Override
    public void show(int textDirection, int textAlignment) {
        // Read before `showPopup`, so the layout listener below is added only when the popup was
        // closed, not again on every repeated `show` call.
        boolean mInPopup = popup.isShowing();
        // Runs before `showPopup` so that the popup opens with the freshly computed width and
        // offset.
        updateWindowPosition();
        // 2 is `PopupWindow.INPUT_METHOD_NOT_NEEDED`: the popup does not make room for a soft
        // keyboard.
        popup.setInputMethodMode(2);
        showPopup();
        DropdownListView drawerListView = dropDownList;
        // 1 is `ListView.CHOICE_MODE_SINGLE`, which makes the `setItemChecked` call below mark
        // exactly one row.
        drawerListView.setChoiceMode(1);
        drawerListView.setTextDirection(textDirection);
        drawerListView.setTextAlignment(textAlignment);
        SpinnerView spinner = this.spinner;
        int position = spinner.getSelectedItemPosition();
        drawerListView = dropDownList;
        // The selection is marked only once the popup is visible and its list exists, so it always
        // reflects the spinner's position at the time of opening.
        if (popup.isShowing() && drawerListView != null) {
            drawerListView.setListSelectionHidden(false);
            drawerListView.setSelection(position);
            if (drawerListView.getChoiceMode() != 0) {
                drawerListView.setItemChecked(position, true);
            }
        }
        if (!mInPopup) {
            final ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                SpinnerLayoutListener globalLayoutListener;
                globalLayoutListener = new SpinnerLayoutListener(this, 1);
                viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
                PopupLayoutDismissListener onDismissListener = new PopupLayoutDismissListener(this, globalLayoutListener);
                ((DropDownHelper) this).popup.setOnDismissListener(onDismissListener);
            }
        }
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        DropdownAdapter adapter = (DropdownAdapter) listAdapter;
        this.adapter = adapter;
    }

    /**
     * Background padding shifts the popup so its content lines up with the spinner's edge: in
     * right-to-left layouts the offset is the right padding, otherwise minus the left padding. For
     * example, a left padding of 8 gives an offset of -8.
     */
    public void updateWindowPosition() {
        int backgroundOffset;
        PopupWindow popupWindow = popup;
        Drawable background = popupWindow.getBackground();
        SpinnerView spinner = this.spinner;
        if (background != null) {
            Rect rect = spinner.tempRect;
            background.getPadding(rect);
            int padding;
            boolean platformFlag = PlatformFlags.enabled;
            boolean bl = spinner.getLayoutDirection() == 1;
            if (bl) {
                padding = rect.right;
            } else {
                padding = -rect.left;
            }
            backgroundOffset = padding;
        } else {
            // Without a background the rect sides are zeroed, so the screen-width clamp below
            // subtracts no stale padding.
            Rect rect = spinner.tempRect;
            rect.right = 0;
            rect.left = 0;
            backgroundOffset = 0;
        }
        int spinnerPaddingLeft = spinner.getPaddingLeft();
        int spinnerPaddingRight = spinner.getPaddingRight();
        int spinnerWidth = spinner.getWidth();
        int widthMode = spinner.dropDownWidth;
        // -2 is `WRAP_CONTENT`. The measured content is capped at the screen width minus the
        // background padding, but is never narrower than the spinner's inner width. Example:
        // spinner 300 wide with padding 16 and 16, content 200 gives max(200, 268) = 268.
        if (widthMode == -2) {
            int contentWidth = spinner.measureContentWidth(adapter, popupWindow.getBackground());
            int availableWidth = spinner.getContext().getResources().getDisplayMetrics().widthPixels;
            Rect rect = spinner.tempRect;
            availableWidth -= rect.left;
            int maxWidth = availableWidth - rect.right;
            int clampedWidth = contentWidth > maxWidth ? maxWidth : contentWidth;
            int innerWidth = spinnerWidth - spinnerPaddingLeft - spinnerPaddingRight;
            widthMode = Math.max(clampedWidth, innerWidth);
            setContentWidth(widthMode);
        } else if (widthMode == -1) {
            int innerWidth = spinnerWidth - spinnerPaddingLeft - spinnerPaddingRight;
            setContentWidth(innerWidth);
        } else {
            setContentWidth(widthMode);
        }
        boolean platformFlag = PlatformFlags.enabled;
        boolean bl = spinner.getLayoutDirection() == 1;
        if (bl) {
            // Right-aligns the popup inside the spinner. Example: width 300, right padding 16,
            // drop-down width 268, offset 0, background offset 8 gives 300 - 16 - 268 - 0 + 8 =
            // 24.
            spinnerWidth = spinnerWidth - spinnerPaddingRight - dropDownWidth - horizontalOffset;
            dropDownHorizontalOffset = spinnerWidth += backgroundOffset;
        } else {
            // Left-to-right example: left padding 16, offset 0, background offset -8 gives 8.
            dropDownHorizontalOffset = spinnerPaddingLeft + horizontalOffset + backgroundOffset;
        }
    }
}
