/*
 * One click listener for several screens' buttons; the kind fixed at construction picks the
 * screen handler: 5 goes back from the status zone, 8 closes the zone success sheet, 10 opens the
 * store page from the info board.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import am.ardshin.mobile.modern.ui.activity.InfoBoardActivity;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentZoneSuccess;

public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8:
                FragmentZoneSuccess.handleDismissClick((FragmentZoneSuccess) target, view);
                return;
            case 10:
                InfoBoardActivity.onUpdateButtonClick((InfoBoardActivity) target, view);
                return;
            default:
                ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
