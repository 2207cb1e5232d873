/*
 * A BaseElement whose only behaviour is reporting the kind "symbol".
 */
package unnamed;

public final class SymbolElement extends BaseElement implements TaggedElement {
    @Override
    public final String kind() {
        return "symbol";
    }
}
