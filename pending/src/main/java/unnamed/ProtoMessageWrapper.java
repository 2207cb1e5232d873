/*
 * Wraps a protobuf message by handing it unchanged to ProtoBase.
 */
package unnamed;

public final class ProtoMessageWrapper extends ProtoBase{
    public ProtoMessageWrapper(com.google.protobuf.b message) {
        super(message);
    }
}
