// Stand-in for Firebase A/B-testing (not served, and Firebase does not run on this host): its component factories, which only the Firebase component runtime calls, say that the component is not available.
package com.google.firebase.abt.component;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(Object container) {
        throw new UnsupportedOperationException("Firebase A/B-testing is not available on this host");
    }
}
