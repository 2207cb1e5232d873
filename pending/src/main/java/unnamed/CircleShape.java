/*
 * A BaseStyle whose getShape always returns the fixed string "circle". Its three entries are
 * public, mutable and unset by default.
 */
package unnamed;

public final class CircleShape extends BaseStyle {
    public StyleEntry first;
    public StyleEntry second;
    public StyleEntry third;

    @Override // unnamed.BaseStyle
    public final String getShape() {
        return "circle";
    }
}
