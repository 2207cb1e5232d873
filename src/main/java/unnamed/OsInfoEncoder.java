/*
 * Writes an OS record as four named fields, platform, version, buildVersion and jailbroken,
 * through the DataEncoder passed as context. The value must be an OsRecord, otherwise the casts
 * fail. The field keys are created once as statics and reused on every encode.
 */
package unnamed;

import java.io.IOException;

public final class OsInfoEncoder implements Encoder {
    public static final OsInfoEncoder INSTANCE = new OsInfoEncoder();
    public static final FieldName platformKey = FieldName.of("platform");
    public static final FieldName versionKey = FieldName.of("version");
    public static final FieldName buildVersionKey = FieldName.of("buildVersion");
    public static final FieldName jailbrokenKey = FieldName.of("jailbroken");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        OsInfo osInfo = (OsInfo) value;
        DataEncoder encoder = (DataEncoder) context;
        int platform = ((OsRecord) osInfo).platform;
        encoder.add(platformKey, platform);
        OsRecord info = (OsRecord) osInfo;
        String version = info.version;
        encoder.add(versionKey, version);
        encoder.add(buildVersionKey, info.buildVersion);
        encoder.add(jailbrokenKey, info.jailbroken);
    }
}
