// Stand-in for Firebase Transport (not served, and Firebase does not run on this host): its component factories, which only the Firebase component runtime calls, say that the component is not available.
package com.google.firebase.datatransport;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(Object container) {
        throw new UnsupportedOperationException("Firebase Transport is not available on this host");
    }

    public static Object b(Object container) {
        throw new UnsupportedOperationException("Firebase Transport is not available on this host");
    }

    public static Object c(Object container) {
        throw new UnsupportedOperationException("Firebase Transport is not available on this host");
    }
}
