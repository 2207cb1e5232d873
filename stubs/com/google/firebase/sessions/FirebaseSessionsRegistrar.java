// Stand-in for Firebase Sessions (not served, and Firebase does not run on this host): its component factories, which only the Firebase component runtime calls, say that the component is not available.
package com.google.firebase.sessions;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(Object container) {
        throw new UnsupportedOperationException("Firebase Sessions is not available on this host");
    }

    public static Object b(Object container) {
        throw new UnsupportedOperationException("Firebase Sessions is not available on this host");
    }
}
