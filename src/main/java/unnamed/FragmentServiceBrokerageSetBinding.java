/*
 * Binds a layout's views to typed fields and tracks pending rebinds through a dirty-flag word
 * guarded by the instance lock. The public constructor collects the views into an array. The
 * private one passes selected slots to the superclass, marks the binding dirty and requests a
 * rebind. executeBindings then clears the flag without setting any view values.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class FragmentServiceBrokerageSetBinding extends AmountInputBinding {
  /**
   * Maps view ids to the slot numbers of the bound-views array that the private constructor reads
   * from.
   */
  public static final SparseIntArray sViewIdMap = new SparseIntArray();

  static {
    sViewIdMap.put(R.id.x_action_bar_view, 1);
    sViewIdMap.put(R.id.x_select_text_icon_view_2, 2);
    sViewIdMap.put(R.id.product_picker, 3);
    sViewIdMap.put(R.id.loading_layout, 4);
    sViewIdMap.put(R.id.relative_layout_view_3, 5);
    sViewIdMap.put(R.id.image_view_view, 6);
    sViewIdMap.put(R.id.text_view_view_3, 7);
    sViewIdMap.put(R.id.text_view_view_9, 8);
    sViewIdMap.put(R.id.text_view_view, 9);
    sViewIdMap.put(R.id.next_button, 10);
    sViewIdMap.put(R.id.commission_loader, 11);
    sViewIdMap.put(R.id.commission_label, 12);
    sViewIdMap.put(R.id.commission_progress, 13);
  }

  public long mDirtyFlags = -1;

  public FragmentServiceBrokerageSetBinding(View root) {
    // The array has 14 slots: slot 0 is read as the root LinearLayout and slots 1 to 13 match the
    // values in sViewIdMap.
    this(root, BindingSupport.mapBindings(root, 14, sViewIdMap));
  }
  private FragmentServiceBrokerageSetBinding(View root, Object[] boundViews) {
    // Each cast picks a fixed slot, so the slot numbers here must match sViewIdMap; slots 4, 12
    // and 13 are mapped but not passed on.
    super(root, (TextView)boundViews[9], (XActionBar)boundViews[1], (XEditTextIcon)boundViews[3],
        (ImageView)boundViews[6], (TextView)boundViews[7], (RelativeLayout)boundViews[5], (TextView)boundViews[8],
        (XSelectTextIcon)boundViews[2], (RelativeLayout)boundViews[11], (XSubmitButton)boundViews[10]
        );
    ((LinearLayout) boundViews[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        // A non-zero value makes hasPendingBindings report true until executeBindings runs.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending; the initial -1 also counts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

}
