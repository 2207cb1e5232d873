/*
 * An element named "clipPath" whose visible flag stays null until set.
 */
package unnamed;

public final class ClipPathElement extends TypeStyle implements NamedElement {
    public Boolean visible;

    @Override
    public final String getName() {
        return "clipPath";
    }
}
