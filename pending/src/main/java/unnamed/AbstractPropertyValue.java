/*
 * Base node for a property with an optional name, an enabled flag, start and end values and
 * keyframes, all null until set; its string form comes from describe().
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractPropertyValue extends NodeBase {
    public String name = null;
    public Boolean enabled = null;
    public PropertySet startValue = null;
    public PropertySet endValue = null;
    public ArrayList keyframes = null;

    @Override
    public final String toString() {
        return describe();
    }
}
