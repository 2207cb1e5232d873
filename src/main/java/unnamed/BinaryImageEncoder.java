/*
 * Writes one image record as four named fields in a fixed order: base address, size, name and
 * uuid. The uuid string is turned into bytes with ug0.a before writing, and a null uuid is written
 * as null.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class BinaryImageEncoder implements ObjectEncoder {
    public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();
    public static final FieldDescriptor BASE_ADDRESS;
    public static final FieldDescriptor SIZE;
    public static final FieldDescriptor NAME;
    public static final FieldDescriptor UUID;

    static {
        BASE_ADDRESS = FieldDescriptor.of("baseAddress");
        SIZE = FieldDescriptor.of("size");
        NAME = FieldDescriptor.of("name");
        UUID = FieldDescriptor.of("uuid");
    }

    @Override
    public final void encode(Object inputObj, Object outputObj) throws IOException {
        // The input must be a BinaryImageImpl and the output an ObjectEncoderContext; otherwise these casts throw
        // ClassCastException.
        BinaryImage image = (BinaryImage)inputObj;
        ObjectEncoderContext outputDataEncoder = (ObjectEncoderContext)outputObj;
        long value = ((BinaryImageImpl)image).baseAddress;
        outputDataEncoder.add(BASE_ADDRESS, value);
        BinaryImageImpl image1 = (BinaryImageImpl)image;

        outputDataEncoder.add(
                SIZE, ((BinaryImageImpl)image).size
        );

        outputDataEncoder.add(
                NAME, image1.name
        );

        byte[] byteArrFromUUID = image1.uuid != null ? ((BinaryImageImpl)image).uuid.getBytes(StandardCharsets.UTF_8) : null;

        outputDataEncoder.add(
                UUID, byteArrFromUUID
        );


    }
}
