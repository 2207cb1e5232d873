/*
 * Handles a yes/no answer for a PermissionRequester: true starts a request through its permissions
 * helper, and false calls reset on the owner. Mode 0 uses PermissionPrompts.request; any other
 * mode uses requestAll with an empty permission array. The value must be a non-null Boolean, and
 * the call always returns the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PermissionResultCallback implements Function1 {
    public final int mode;
    public final PermissionRequester owner;

    public PermissionResultCallback(PermissionRequester owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object value) {
        final int mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        final PermissionRequester owner = this.owner;
        boolean bool = (Boolean) value;
        switch (mode) {
            case 0:
                if (bool) {
                    PermissionPrompts.request(owner.permissionsHelper);
                } else {
                    owner.reset();
                }
                return unitValue;
            default:
                if (bool) {
                    PermissionPrompts.requestAll(owner.permissionsHelper, new String[0]);
                } else {
                    owner.reset();
                }
                return unitValue;
        }
    }
}
