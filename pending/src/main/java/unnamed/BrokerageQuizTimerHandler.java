/*
 * Bridges back-press and timer-completion callbacks to static handlers on the quiz page fragment
 * it holds.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz.FragmentBrokerageQuizPageTwo;
import am.ardshin.mobile.modern.util.XTimer;

public final class BrokerageQuizTimerHandler implements ActionCallbacks, XTimer.TimerHandlerInterface {
    public final FragmentBrokerageQuizPageTwo quiz;

    public BrokerageQuizTimerHandler(FragmentBrokerageQuizPageTwo quiz) {
        this.quiz = quiz;
    }

    /**
     * A back press returns through the page's goBack handler.
     */
    @Override
    public void onBackPressed() {
        FragmentBrokerageQuizPageTwo.goBack(this.quiz);
    }

    /**
     * When the XTimer finishes, the page's onSelectionChanged handler runs.
     */
    @Override
    public void complete() {
        FragmentBrokerageQuizPageTwo.onSelectionChanged(this.quiz);
    }
}
