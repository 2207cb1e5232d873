/*
 * Style whose type name is "line", with four StyleEntry slots that stay null until assigned.
 */
package unnamed;

public final class LineStyle
extends BaseStyle {
    public StyleEntry first;
    public StyleEntry second;
    public StyleEntry third;
    public StyleEntry fourth;

    @Override
    public final String getTypeName() {
        return "line";
    }
}
