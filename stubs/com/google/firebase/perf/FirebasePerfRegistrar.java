// Stand-in for Firebase Performance (not served, and Firebase does not run on this host): its component factories, which only the Firebase component runtime calls, say that the component is not available.
package com.google.firebase.perf;

public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    public static Object a(Object container) {
        throw new UnsupportedOperationException("Firebase Performance is not available on this host");
    }
}
