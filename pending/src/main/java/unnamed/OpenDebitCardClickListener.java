/*
 * Routes clicks on the open-debit-card screen to one of nine handlers on
 * FragmentServiceOpenDebitCard. The integer given at construction picks the handler, so one
 * listener class serves several views. Each view gets its own instance. The fragment and the
 * clicked view are passed on unchanged.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.card.FragmentServiceOpenDebitCard;

import android.view.View;

public final class OpenDebitCardClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentServiceOpenDebitCard fragment;

    public OpenDebitCardClickListener(FragmentServiceOpenDebitCard fragmentServiceOpenDebitCard, int i) {
        this.action = i;
        this.fragment = fragmentServiceOpenDebitCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action codes 0 to 7 each map to one handler. Any other value, including 8 or a negative
        // number, falls to the default branch and runs onViewCreated$lambda$9.
        switch (this.action) {
            case 0:
                FragmentServiceOpenDebitCard.onClick$lambda$1(this.fragment, view);
                break;
            case 1:
                FragmentServiceOpenDebitCard.onClick$lambda$2(this.fragment, view);
                break;
            case 2:
                FragmentServiceOpenDebitCard.onViewCreated$lambda$3(this.fragment, view);
                break;
            case 3:
                FragmentServiceOpenDebitCard.onViewCreated$lambda$4(this.fragment, view);
                break;
            case 4:
                FragmentServiceOpenDebitCard.onViewCreated$lambda$5(this.fragment, view);
                break;
            case 5:
                FragmentServiceOpenDebitCard.onViewCreated$lambda$6(this.fragment, view);
                break;
            case 6:
                FragmentServiceOpenDebitCard.onViewCreated$lambda$7(this.fragment, view);
                break;
            case 7:
                FragmentServiceOpenDebitCard.onViewCreated$lambda$8(this.fragment, view);
                break;
            default:
                FragmentServiceOpenDebitCard.onViewCreated$lambda$9(this.fragment, view);
                break;
        }
    }
}
