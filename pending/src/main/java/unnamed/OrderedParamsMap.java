/*
 * Copies another gh0's LinkedHashMap entries into this one, keeping their insertion order. A null
 * source throws NullPointerException at getClass(). The int constructor ignores its argument and
 * copies fh0.b.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedParamsMap extends gh0 {
    public OrderedParamsMap(gh0 from) {
        super();
        from.getClass();
        LinkedHashMap source = from.a;
        this.a.putAll(source);
    }

    public OrderedParamsMap(int i) {
        this(fh0.b);
    }
}
