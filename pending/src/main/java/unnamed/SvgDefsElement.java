/*
 * A style-carrying SVG node whose element name is always "defs".
 */
package unnamed;

public final class SvgDefsElement extends TypeStyle implements SvgNode {
    @Override
    public final String getName() {
        return "defs";
    }
}
