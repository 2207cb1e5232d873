/*
 * Request body with one optional customer element, which defaults to "1" when the object is built
 * without arguments.
 */
package am.ardshin.mobile.modern.data.model.user;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;


@Root(strict = false)
public final class UserCustomerRequest {

    @Element(name = "customer", required = false)
    private String customer;

    public UserCustomerRequest() {
        this(null, 1, null);
    }

    public UserCustomerRequest(String customer) {
        this.customer = customer;
    }

    public UserCustomerRequest(String customer, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces the argument with "1", so the no-argument constructor always yields
        // customer "1".
        this((mask & 1) != 0 ? "1" : customer);
    }

    public final String getCustomer() {
        return this.customer;
    }

    public final void setCustomer(String customer) {
        this.customer = customer;
    }
}
