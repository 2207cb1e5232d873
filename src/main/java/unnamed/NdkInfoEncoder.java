/*
 * Writes a build-id record as three named fields, arch, libraryName and buildId, through the
 * encoder passed as context. The value must be a BuildIdRecord and the context a DataEncoder,
 * otherwise the casts throw ClassCastException. The class has no state, so one shared INSTANCE
 * serves every caller.
 */
package unnamed;

import java.io.IOException;

public final class NdkInfoEncoder implements Encoder {
    public static final NdkInfoEncoder INSTANCE = new NdkInfoEncoder();
    public static final FieldName archKey = FieldName.of("arch");
    public static final FieldName libraryNameKey = FieldName.of("libraryName");
    public static final FieldName buildIdKey = FieldName.of("buildId");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        BuildIdInfo info = (BuildIdInfo) value;
        DataEncoder encoder = (DataEncoder) context;
        String arch = ((BuildIdRecord) info).arch;
        encoder.add(archKey, arch);
        BuildIdRecord ndk = (BuildIdRecord) info;
        String libraryName = ndk.libraryName;
        encoder.add(libraryNameKey, libraryName);
        encoder.add(buildIdKey, ndk.buildId);
    }
}
