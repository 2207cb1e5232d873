// Stand-in for a decompiler-named class that the shrinker merged from several library classes: the camera's EGL core (kind 10),
// a permission request (fragment, permissions, callback) and a Firebase Crashlytics session; each user reads the fields of its role.
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class MessengerSession {
    public final int kind;

    // EGL core
    public Object egl;
    public Object display;
    public Object eglDisplay;
    public Object config;
    public Object context;

    // permission request
    public Object fragment;
    public Object permissions;
    public Object callback;
    public Object launcher;

    // Crashlytics session
    public Object subscribers;
    public Object configHolder;
    public Object delegate;
    public Object completion;
    public Object queue;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public MessengerSession(int kind) {
        this.kind = kind;
    }

    public MessengerSession(Object fragment, Object permissions, Object callback) {
        this.kind = 0;
        this.fragment = fragment;
        this.permissions = permissions;
        this.callback = callback;
        if (fragment instanceof Fragment && callback instanceof ScanCallbackImpl) {
            this.launcher = ((Fragment) fragment).registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    ((ScanCallbackImpl) callback)::onPermissionsResult);
        }
    }

    /** Throws when the last EGL call failed, naming the call. */
    public void checkError(Object operation) {
        if (egl == null) {
            return;
        }
        int error = ((EGL10) egl).eglGetError();
        if (error != EGL10.EGL_SUCCESS) {
            throw new RuntimeException(operation + ": EGL error 0x" + Integer.toHexString(error));
        }
    }

    /** Releases the EGL display and context, if any. */
    public void release() {
        EGLDisplay eglDisplayValue = (EGLDisplay) (display != null ? display : eglDisplay);
        if (egl != null && eglDisplayValue != null) {
            EGL10 egl10 = (EGL10) egl;
            egl10.eglMakeCurrent(eglDisplayValue, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            if (context != null) {
                egl10.eglDestroyContext(eglDisplayValue, (EGLContext) context);
            }
            egl10.eglTerminate(eglDisplayValue);
        }
        display = null;
        eglDisplay = null;
        context = null;
        config = null;
    }
}
