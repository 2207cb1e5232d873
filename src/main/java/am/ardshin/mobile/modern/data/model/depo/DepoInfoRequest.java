/*
 * Wraps one deposit in a Deposit element to form a request body. The deposit can be given at
 * construction or replaced later through setDepo.
 */
package am.ardshin.mobile.modern.data.model.depo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class DepoInfoRequest {

    @Element(name = "Deposit", required = false)
    private Depo depo;

    // A set bit 0 in mask replaces depo with null
    public DepoInfoRequest(Depo depo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : depo);
    }

    public final Depo getDepo() {
        return this.depo;
    }

    public final void setDepo(Depo depo) {
        this.depo = depo;
    }

    public DepoInfoRequest(Depo depo) {
        this.depo = depo;
    }

    public DepoInfoRequest() {
        // Mask 1 makes the only argument null, so the request starts empty.
        this(null, 1, null);
    }
}
