/*
 * Parameters of the product-list requests (getClientCards, getClientAccounts, getClientDeposits,
 * getClientDepo, getClientLoans): which contract or service type to list, whether the user's
 * dashboard order is applied (config "1"), and the hashes of the goal images the app holds, so the
 * server can tell which goal images it must send.
 */
package am.ardshin.mobile.modern.data.model.client;

import kotlin.jvm.internal.DefaultConstructorMarker;
import am.ardshin.mobile.modern.data.model.goal.Goal;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


@Root(name = "client", strict = false)
public final class Client {
    @Element(name = "contract", required = false)
    private String contract;

    @Element(name = "serviceType", required = false)
    private String serviceType;

    @Element(name = "config", required = false)
    private String config;

    @Element(name = "productId", required = false)
    private String productId;

    @Element(name = "kind", required = false)
    private String kind;

    @Element(name = "currency", required = false)
    private String currency;

    @ElementList(name = "goals", entry = "goal", required = false)
    private ArrayList<Goal> goals;

    public Client(String contract, String serviceType, String config, String productId, String kind,
            String currency, ArrayList<Goal> goals) {
        this.contract = contract;
        this.serviceType = serviceType;
        this.config = config;
        this.productId = productId;
        this.kind = kind;
        this.currency = currency;
        this.goals = goals;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null.
    public Client(String contract, String serviceType, String config, String productId, String kind,
            String currency, ArrayList<Goal> goals, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : contract, (mask & 2) != 0 ? null : serviceType,
                (mask & 4) != 0 ? null : config, (mask & 8) != 0 ? null : productId,
                (mask & 16) != 0 ? null : kind, (mask & 32) != 0 ? null : currency,
                (mask & 64) != 0 ? null : goals);
    }

    public Client() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    public final String getContract() {
        return contract;
    }

    public final void setContract(String contract) {
        this.contract = contract;
    }

    public final String getServiceType() {
        return serviceType;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final String getConfig() {
        return config;
    }

    public final void setConfig(String config) {
        this.config = config;
    }

    public final ArrayList<Goal> getGoals() {
        return goals;
    }

    public final void setGoals(ArrayList<Goal> goals) {
        this.goals = goals;
    }
}
