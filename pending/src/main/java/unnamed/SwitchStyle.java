/*
 * A TypeStyle whose type name is "switch".
 */
package unnamed;

public final class SwitchStyle
extends TypeStyle {
    @Override
    public final String getTypeName() {
        return "switch";
    }
}
