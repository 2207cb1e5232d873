// Stand-in for a decompiler-named class merged from two library callbacks: SimpleStorage's storage-permission callback (the platform's answer reported to
// the PermissionRequester's stored callback) and the card scanner session's callback (holds its session only).
package unnamed;

import am.ardshin.mobile.modern.R;
import android.widget.Toast;

import java.util.Map;

public class ScanCallbackImpl {
    public final Object requester;

    public ScanCallbackImpl(Object requester) {
        this.requester = requester;
    }

    /** The platform's answer to the storage permission request: true for each permission granted. */
    public void onPermissionsResult(Map<String, Boolean> result) {
        PermissionRequester owner = (PermissionRequester) requester;
        boolean granted = !result.containsValue(Boolean.FALSE);
        if (!granted) {
            Toast.makeText(((Dispatcher) owner.permissionsHelper.dispatcher).getContext(), R.string.check_and_request_5b2, 0).show();
        }
        if (owner.callback != null) {
            owner.callback.invoke(granted);
        }
        owner.callback = null;
    }
}
