// Stand-in for Firebase Installations (not served, and Firebase does not run on this host): its component factories, which only the Firebase component runtime calls, say that the component is not available.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(Object container) {
        throw new UnsupportedOperationException("Firebase Installations is not available on this host");
    }
}
