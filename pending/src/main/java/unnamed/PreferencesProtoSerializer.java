/*
 * Thin subclass that passes a preferences protobuf message straight to PreferencesProtoBase.
 */
package unnamed;

public final class PreferencesProtoSerializer extends PreferencesProtoBase {
    public PreferencesProtoSerializer(androidx.datastore.preferences.protobuf.e preferences) {
        super(preferences);
    }
}
