/*
 * Maps the two buttons of an XMessage two-button dialog to their close lambdas. Action 0 selects
 * the first lambda and any other code selects the second.
 */
package unnamed;

import am.ardshin.mobile.modern.util.XMessage;

public final class XMessageActionListener implements Clickable {
    public final int action;
    public final XMessage.OnClose onClose;

    public XMessageActionListener(XMessage.OnClose onClose, int i) {
        this.action = i;
        this.onClose = onClose;
    }

    @Override
    public final void click() {
        int i = this.action;
        // Both branches receive the same OnClose instance. Only the static lambda that is called
        // differs.
        XMessage.OnClose onClose = this.onClose;
        switch (i) {
            case 0:
                XMessage.twoButton$lambda$1$lambda$0(onClose);
                return;
            default:
                XMessage.twoButton$lambda$3$lambda$2(onClose);
                return;
        }
    }
}
