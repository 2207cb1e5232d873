// Stand-in for Firebase's common registrar (firebase-common keeps this helper private): makes a value safe for a user-agent token.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Spaces and slashes would split a user-agent token: each becomes an underscore. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
