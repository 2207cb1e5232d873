// Stand-in for SimpleStorage's permission report under a decompiler's name: one permission, whether it is granted and whether it was denied for good.
package unnamed;

public final class PermissionResult {
    public final String permission;
    public final boolean granted;
    public final boolean deniedPermanently;

    public PermissionResult(String permission, boolean granted, boolean deniedPermanently) {
        this.permission = permission;
        this.granted = granted;
        this.deniedPermanently = deniedPermanently;
    }
}
