/*
 * Coordinates runtime permission requests for a FragmentBase. The constructor sets up a
 * StorageSession for general requests and a MessengerSession bound to the two
 * external-storage permissions. startRequest sets state to 1 while a request with code 998 runs,
 * finishRequest sets it back to 0, and reset clears it. checkAndRequest stores a callback and
 * either launches the storage request or reports the result to that callback at once and then
 * clears it.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.fragment.FragmentBase;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class PermissionRequester {
    public final StorageSession permissionsHelper;
    public final MessengerSession request;
    public int state;
    public int previousRequestCode;
    public Set pendingPermissions;
    public Function1 callback;
    /** Gets the request code and the files that the picker returned. */
    public Function2<Integer, List<DocumentFile>, kotlin.Unit> onFileSelected;

    public PermissionRequester(FragmentBase fragment) {
        this.permissionsHelper = new StorageSession(fragment);
        // The delegate's listener is built with this requester, so the delegate's results are
        // routed back here.
        this.permissionsHelper.listener = new RequesterCallback(this, 4);
        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        // toSet removes duplicates before the permissions become the session's array.
        Set protectedSet = ArraysKt.toSet(permissions);
        this.request = new MessengerSession(fragment, (String[]) protectedSet.toArray(new String[0]), new ScanCallbackImpl(this));
    }

    public static void startRequest(PermissionRequester requester, String... permissions) {
        // State 1, code 998 and the de-duplicated pending set are all recorded before the delegate
        // is asked, so they are already in place while the request runs.
        requester.state = 1;
        requester.previousRequestCode = 998;
        Set pending = requester.pendingPermissions = ArraysKt.toSet(permissions);
        StorageSession helper = requester.permissionsHelper;
        String[] requested = (String[]) pending.toArray(new String[0]);
        helper.requestPermissions(998, Arrays.copyOf(requested, requested.length));
    }

    public static void finishRequest(PermissionRequester requester) {
        // The delegate's current request code becomes previousRequestCode, and a result of type
        // UNKNOWN with no permission and an empty message is reported for it.
        int requestCode = requester.permissionsHelper.requestCode;
        requester.state = 0;
        requester.previousRequestCode = requestCode;
        requester.permissionsHelper.reportResult(requestCode, (String) null, StorageType.UNKNOWN, "");
    }

    public final void onPermissionsDenied() {
        // reset runs before the toast, so the state is already cleared when the message shows.
        this.reset();
        Toast.makeText(((Dispatcher) this.permissionsHelper.dispatcher).getContext(), R.string.on_permissions_denied_5b1, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the callback and launches the request when a storage permission is missing;
     * otherwise the callback is invoked right away with the result.
     */
    public final void checkAndRequest(Function1 callback) {
        this.callback = callback;
        MessengerSession request = this.request;
        // The result goes to the callback field of the requester held by the session's
        // ScanCallbackImpl, the object the constructor passed in.
        PermissionRequester owner = (PermissionRequester) ((ScanCallbackImpl) request.callback).requester;
        Fragment fragment = (FragmentBase) request.fragment;
        Context context = fragment.requireContext();
        String[] permissions = (String[]) request.permissions;
        // The request is launched only if some permission is missing for the fragment's context
        // and one is also missing for its activity. The outer loop stops at the first permission
        // missing for the context.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                FragmentActivity activity = fragment.requireActivity();
                for (String activityPermission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, activityPermission) != PackageManager.PERMISSION_GRANTED) {
                        ((ActivityResultLauncher) request.launcher).launch(permissions);
                        return;
                    }
                }
                break;
            }
        }
        // When nothing is launched, every permission is reported as granted. The stored callback
        // gets the combined flag and is then cleared, so it fires at most once per call.
        ArrayList<PermissionResult> results = new ArrayList<>(permissions.length);
        for (String permission : permissions) {
            results.add(new PermissionResult(permission, true, false));
        }
        boolean granted = true;
        for (PermissionResult result : results) {
            if (!result.granted) {
                granted = false;
                break;
            }
        }
        if (!granted) {
            Toast.makeText(((Dispatcher) owner.permissionsHelper.dispatcher).getContext(), R.string.check_and_request_5b2, Toast.LENGTH_SHORT).show();
        }
        Function1 ownerCallback = owner.callback;
        if (ownerCallback != null) {
            ownerCallback.invoke(granted);
        }
        owner.callback = null;
    }

    public final void reset() {
        // Returns to idle: state 0, no request code, no pending set; the stored callback is kept.
        this.state = 0;
        this.previousRequestCode = 0;
        this.pendingPermissions = null;
    }

    /** Asks for storage access (the form of finishRequest that the screens call). */
    public final void askPermission() {
        finishRequest(this);
    }

    /** Opens the file picker for any type of file (the form of startRequest that the screens call). */
    public final void pickFiles() {
        startRequest(this);
    }
}
