/*
 * Forwards camera focus-movement events to one of two focus managers, chosen by kind.
 */
package unnamed;

import android.hardware.Camera;

public final class AutoFocusMoveListener implements Camera.AutoFocusMoveCallback {
    public final int kind;
    public final Startable target;

    public AutoFocusMoveListener(Startable target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    // android.hardware.Camera.AutoFocusMoveCallback
    public final void onAutoFocusMoving(boolean focusing, Camera camera) {
        int i = this.kind;
        Startable target = this.target;
        switch (i) {
            case 0:
                // Kind 0 passes the event to the manager's centers as a FocusMoveHandler, then
                // records the focusing state, so the handler runs before the flag changes.
                AutoFocusManager2 manager = (AutoFocusManager2) target;
                ((FocusMoveHandler) manager.centers).onFocusMoving(focusing, camera);
                manager.focusing = focusing;
                return;
            default:
                // Any other kind passes the event only to the AutoFocusManager's callback and
                // stores no state.
                AutoFocusManager manager2 = (AutoFocusManager) target;
                manager2.callback.onFocusMoving(focusing, camera);
                return;
        }
    }
}
