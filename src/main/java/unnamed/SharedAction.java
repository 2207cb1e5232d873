/*
 * Timer action of XTextViewIcon (code 26): when the error fade ends, the body gets its plain
 * background back.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XTextViewIcon;
import am.ardshin.mobile.modern.util.XTimer;

public final class SharedAction implements XTimer.TimerHandlerInterface {
    public final XTextViewIcon icon;
    public final int code;

    public SharedAction(XTextViewIcon icon, int code) {
        this.icon = icon;
        this.code = code;
    }

    @Override
    public final void complete() {
        XTextViewIcon.restoreBackground(icon);
    }
}
