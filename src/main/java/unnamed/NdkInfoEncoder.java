/*
 * Writes a build-id record as three named fields, arch, libraryName and buildId, through the
 * encoder passed as context. The value must be a BuildIdRecord and the context a ObjectEncoderContext,
 * otherwise the casts throw ClassCastException. The class has no state, so one shared INSTANCE
 * serves every caller.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NdkInfoEncoder implements ObjectEncoder {
    public static final NdkInfoEncoder INSTANCE = new NdkInfoEncoder();
    public static final FieldDescriptor archKey = FieldDescriptor.of("arch");
    public static final FieldDescriptor libraryNameKey = FieldDescriptor.of("libraryName");
    public static final FieldDescriptor buildIdKey = FieldDescriptor.of("buildId");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        BuildIdInfo info = (BuildIdInfo) value;
        ObjectEncoderContext encoder = (ObjectEncoderContext) context;
        String arch = ((BuildIdRecord) info).arch;
        encoder.add(archKey, arch);
        BuildIdRecord ndk = (BuildIdRecord) info;
        String libraryName = ndk.libraryName;
        encoder.add(libraryNameKey, libraryName);
        encoder.add(buildIdKey, ndk.buildId);
    }
}
