/*
 * Holds a product id and a hash as a mutable pair that Simple XML maps to and from elements of
 * those names. Any element the class does not declare is skipped when reading.
 */
package am.ardshin.mobile.modern.data.model.goal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class Goal {
    @Element(name = "productId", required = false) private String productId;
    @Element(name = "hash", required = false) private String hash;

    public final String getHash() {
        return this.hash;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setHash(String hash) {
        this.hash = hash;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public Goal(String productId, String hash) {
        super();
        this.productId = productId;
        this.hash = hash;
    }

    // Each set bit in mask replaces the matching argument with an empty string
    public Goal(String productId, String hash, int mask, DefaultConstructorMarker marker) {
        // Mask value 1 blanks productId and mask value 2 blanks hash. For example, mask 2 with
        // ("p", "h") yields productId "p" and hash "".
        this((mask & 1) != 0 ? "" : productId, (mask & 2) != 0 ? "" : hash);
    }

    public Goal() {
        // Mask 3 sets both bits, so the null arguments are discarded and both fields start as ""
        // rather than null.
        this(null, null, 3, null);
    }
}
