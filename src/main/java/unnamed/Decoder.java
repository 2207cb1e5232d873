/*
 * Contract for turning raw bytes into an object, paired with the type it yields.
 */
package unnamed;

public interface Decoder {
    Object decode(byte[] data);

    Class getType();
}
