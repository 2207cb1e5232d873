/*
 * Base for SVG elements, each carrying an optional style that starts as null.
 */
package unnamed;

public abstract class SvgElementBase extends AbstractPropertyValue {
    public SvgStyle style = null;
}
