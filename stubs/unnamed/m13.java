// Stand-in for kotlinx.serialization's KSerializer under a decompiler's name (kotlinx.serialization is not served): the serializer of one Firebase sessions model, known by its serial name.
package unnamed;

public interface m13 {
    /** The model's serial name. */
    String getDescriptor();
}
