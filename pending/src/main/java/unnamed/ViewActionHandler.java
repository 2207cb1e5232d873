/*
 * Serves as three different listeners over one untyped target and an index, each callback casting
 * the target to the type it needs, so a target of the wrong type throws ClassCastException. Clicks
 * forward the index to a SideSheetBehavior, text-type selections go to FragmentServices, and timer
 * completion scrolls a dialog's list to the index.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentServices;
import am.ardshin.mobile.modern.util.XTimer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ViewActionHandler implements TextTypeListener, ClickListener, XTimer.TimerHandlerInterface {
    public final int index;
    public final Object target;

    public ViewActionHandler(Object obj, int index) {
        this.target = obj;
        this.index = index;
    }

    @Override
    public boolean onViewClick(View v) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;

        sideSheetBehavior.v(index);
        // The click is always reported as handled.
        return true;
    }

    @Override
    public void onTextTypeSelected(TextTypeModel selected) {
        FragmentServices.handleTextTypeSelected((FragmentServices) target, index, selected);
    }

    @Override
    public void complete() {
        DialogBuilder dialogBuilder = (DialogBuilder) target;

        RecyclerView recyclerView = dialogBuilder.recyclerView;
        // Nothing happens if the dialog has no list yet or the list has no layout manager.
        if (recyclerView != null) {
            recyclerView.measure(-1, -1);

            RecyclerLayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPosition(index);
            }
        }
    }
}
