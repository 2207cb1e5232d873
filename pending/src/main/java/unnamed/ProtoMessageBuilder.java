/*
 * Thin subclass that passes the given builder to ProtoBase.
 */
package unnamed;

public final class ProtoMessageBuilder extends ProtoBase {

    public ProtoMessageBuilder(com.google.protobuf.b builder) {
        super(builder);
    }
}
