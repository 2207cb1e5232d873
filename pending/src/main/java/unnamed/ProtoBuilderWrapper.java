/*
 * Passes a protobuf builder unchanged to the ProtoBase constructor.
 */
package unnamed;

public final class ProtoBuilderWrapper extends ProtoBase {
    public ProtoBuilderWrapper(com.google.protobuf.b builder) {
        super(builder);
    }
}
