/*
 * Writes an OS record as four named fields, platform, version, buildVersion and jailbroken,
 * through the ObjectEncoderContext passed as context. The value must be an OsRecord, otherwise the casts
 * fail. The field keys are created once as statics and reused on every encode.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class OsInfoEncoder implements ObjectEncoder {
    public static final OsInfoEncoder INSTANCE = new OsInfoEncoder();
    public static final FieldDescriptor platformKey = FieldDescriptor.of("platform");
    public static final FieldDescriptor versionKey = FieldDescriptor.of("version");
    public static final FieldDescriptor buildVersionKey = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor jailbrokenKey = FieldDescriptor.of("jailbroken");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        OsInfo osInfo = (OsInfo) value;
        ObjectEncoderContext encoder = (ObjectEncoderContext) context;
        int platform = ((OsRecord) osInfo).platform;
        encoder.add(platformKey, platform);
        OsRecord info = (OsRecord) osInfo;
        String version = info.version;
        encoder.add(versionKey, version);
        encoder.add(buildVersionKey, info.buildVersion);
        encoder.add(jailbrokenKey, info.jailbroken);
    }
}
