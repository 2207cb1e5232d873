// Stand-in for a decompiler-named Firebase Crashlytics class (not served): a loaded native library (address, size, name, build id).
package unnamed;

public final class BinaryImageImpl extends BinaryImage {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public BinaryImageImpl(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
