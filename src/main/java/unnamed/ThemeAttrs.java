/*
 * Holds three fixed int arrays as shared constants; the arrays are public and can be changed in
 * place, so callers must not write to them.
 */
package unnamed;

public abstract class ThemeAttrs {

    public static final int[] PRIMARY_ATTRS = {2130970259, 2130970260, 2130970262, 2130970265};

    public static final int[] SECONDARY_ATTRS = {2130970261, 2130970263, 2130970266, 2130970267, 2130970268};

    public static final int[] TERTIARY_ATTRS = {2130970264};
}
