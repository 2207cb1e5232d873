/*
 * Thin subclass that hands a protobuf settings message unchanged to ProtoBase.
 */
package unnamed;

public final class ProtoSettingsSerializer extends ProtoBase {
    public ProtoSettingsSerializer(com.google.protobuf.b settings) {
        super(settings);
    }
}
