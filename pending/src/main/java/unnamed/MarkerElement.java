/*
 * A BaseElement tagged with the kind "marker" that carries a flag, an optional weight and four
 * StyleEntry slots for callers to set.
 */
package unnamed;

public final class MarkerElement extends BaseElement implements TaggedElement {
    public boolean enabled;
    public Float weight;
    public StyleEntry start;
    public StyleEntry end;
    public StyleEntry lower;
    public StyleEntry upper;

    /**
     * This is a fixed tag, the same for every instance whatever its fields hold.
     */
    @Override
    public final String kind() {
        return "marker";
    }
}
