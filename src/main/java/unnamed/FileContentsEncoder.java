/*
 * Encodes a file entry as two named fields, "filename" then "contents", into an ObjectEncoderContext; the
 * singleton INSTANCE holds no state.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class FileContentsEncoder implements ObjectEncoder {
    public static final FieldDescriptor FILENAME_KEY = FieldDescriptor.of("filename");
    public static final FieldDescriptor CONTENTS_KEY = FieldDescriptor.of("contents");
    public static final FileContentsEncoder INSTANCE = new FileContentsEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments must be a FileData and an ObjectEncoderContext; otherwise the casts throw
        // ClassCastException.
        Object fileEntry = obj;
        ObjectEncoderContext dataEncoder = (ObjectEncoderContext) obj2;
        dataEncoder.add(FILENAME_KEY, ((FileData) fileEntry).name);
        dataEncoder.add(CONTENTS_KEY, ((FileData) fileEntry).contents);
    }
}
