/*
 * Routes view clicks to one of three static handlers on a FragmentBrokerageQuizMain, chosen by
 * kind. Kind 0 selects the non-professional option, 1 selects the professional one, and every
 * other value proceeds to the next step. The clicked view is passed through to the handler.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz.FragmentBrokerageQuizMain;

import android.view.View;

public final class BrokerageQuizClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentBrokerageQuizMain fragment;

    public BrokerageQuizClickListener(FragmentBrokerageQuizMain fragmentBrokerageQuizMain, int type) {
        this.kind = type;
        this.fragment = fragmentBrokerageQuizMain;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                FragmentBrokerageQuizMain.selectNonProfessional(this.fragment, view);
                break;
            }
            case 1: {
                FragmentBrokerageQuizMain.selectProfessional(this.fragment, view);
                break;
            }
            default: {
                FragmentBrokerageQuizMain.proceedNext(this.fragment, view);
            }
        }
    }
}
