/*
 * Encodes a file entry as two named fields, "filename" then "contents", into a DataEncoder; the
 * singleton INSTANCE holds no state.
 */
package unnamed;

import java.io.IOException;

public final class FileContentsEncoder implements ValueObjectEncoder {
    public static final FieldName FILENAME_KEY = FieldName.of("filename");
    public static final FieldName CONTENTS_KEY = FieldName.of("contents");
    public static final FileContentsEncoder INSTANCE = new FileContentsEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments must be a FileEntry that is also a FileData, and a DataEncoder; otherwise the
        // casts throw ClassCastException.
        FileEntry fileEntry = (FileEntry) obj;
        DataEncoder dataEncoder = (DataEncoder) obj2;
        dataEncoder.add(FILENAME_KEY, ((FileData) fileEntry).name);
        dataEncoder.add(CONTENTS_KEY, ((FileData) fileEntry).contents);
    }
}
