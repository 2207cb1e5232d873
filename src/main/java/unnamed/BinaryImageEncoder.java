/*
 * Writes one image record as four named fields in a fixed order: base address, size, name and
 * uuid. The uuid string is turned into bytes with ug0.a before writing, and a null uuid is written
 * as null.
 */
package unnamed;

import java.io.IOException;

public final class BinaryImageEncoder implements hl3 {
    public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();
    public static final i21 BASE_ADDRESS;
    public static final i21 SIZE;
    public static final i21 NAME;
    public static final i21 UUID;

    static {
        BASE_ADDRESS = i21.c("baseAddress");
        SIZE = i21.c("size");
        NAME = i21.c("name");
        UUID = i21.c("uuid");
    }

    @Override
    public final void encode(Object inputObj, Object outputObj) throws IOException {
        // The input must be a pl and the output an il3; otherwise these casts throw
        // ClassCastException.
        dg0 image = (dg0)inputObj;
        il3 outputDataEncoder = (il3)outputObj;
        long value = ((pl)image).a;
        outputDataEncoder.add(BASE_ADDRESS, value);
        pl image1 = (pl)image;

        outputDataEncoder.add(
                SIZE, ((pl)image).b
        );

        outputDataEncoder.add(
                NAME, image1.c
        );

        byte[] byteArrFromUUID = image1.d != null ? ((pl)image).d.getBytes(ug0.a) : null;

        outputDataEncoder.add(
                UUID, byteArrFromUUID
        );


    }
}
