// Stand-in for SimpleStorage's helper calls under a decompiler's name: asks again for storage access, or opens the file picker, through the storage helper.
package unnamed;

public final class PermissionPrompts {
    private PermissionPrompts() {
    }

    public static void request(StorageSession session) {
        session.reportResult(session.requestCode, null, StorageType.UNKNOWN, "");
    }

    public static void requestAll(StorageSession session, String[] mimeTypes) {
        session.requestPermissions(session.requestCode, mimeTypes);
    }
}
