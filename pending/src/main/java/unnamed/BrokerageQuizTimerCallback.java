/*
 * Forwards back presses and timer completion from the first brokerage quiz page to that page's
 * static handlers.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz.FragmentBrokerageQuizPageOne;
import am.ardshin.mobile.modern.util.XTimer;

public final class BrokerageQuizTimerCallback implements ActionCallbacks, XTimer.TimerHandlerInterface {
    public final FragmentBrokerageQuizPageOne page;

    public BrokerageQuizTimerCallback(FragmentBrokerageQuizPageOne page) {
        this.page = page;
    }

    @Override
    public final void onBackPressed() {
        FragmentBrokerageQuizPageOne.handleBackPressed(this.page);
    }

    @Override
    public void complete() {
        // Each timer completion refreshes the next button through the page; this callback keeps no
        // state of its own.
        FragmentBrokerageQuizPageOne.updateNextButton(this.page);
    }
}
