/*
 * Maps a reply to a service request: an amount, error details and two lists of services. The class
 * is immutable. Simple XML fills all fields through the annotated constructor, and any element
 * missing from the XML leaves its field null. Unlike ServicePaymentDetailsResponse, it is not
 * Parcelable and has no filtering helper, so callers must handle null lists themselves.
 */
package am.ardshin.mobile.modern.data.model.communal;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class ServiceResponse {

    @Element(name = "amount", required = false)
    private final String amount;
    @Element(name = "errorCode", required = false)
    private final String errorCode;
    @Element(name = "errorType", required = false)
    private final String errorType;
    @Element(name = "errorText", required = false)
    private final String errorText;
    /**
     * Inline means ServiceList entries repeat directly under the root element with no wrapper.
     */
    @ElementList(inline = true, required = false)
    private final ArrayList<ServiceList> serviceLists;
    /**
     * Service entries are read from inside one Services wrapper element, which matches the shape
     * ServiceRequest uses when it writes them.
     */
    @ElementList(name = "Services", required = false)
    private final ArrayList<Service> services;

    public ServiceResponse(@Element(name = "amount", required = false) String amount,
                           @Element(name = "errorCode", required = false) String errorCode,
                           @Element(name = "errorType", required = false) String errorType,
                           @Element(name = "errorText", required = false) String errorText,
                           @ElementList(inline = true, required = false) ArrayList<ServiceList> serviceLists,
                           @ElementList(name = "Services", required = false) ArrayList<Service> services

    ) {
        this.amount = amount;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
        this.serviceLists = serviceLists;
        this.services = services;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getErrorCode() {
        return errorCode;
    }


    public final String getErrorType() {
        return errorType;
    }

    public final String getErrorText() {
        return errorText;
    }

    public final ArrayList<ServiceList> getServiceLists() {
        return serviceLists;
    }

    public final ArrayList<Service> getServices() {
        return services;
    }

    /**
     * Gives an instance in which all six fields are null, including both lists, so the getters can
     * return null.
     */
    public ServiceResponse() {
        this(null, null, null, null, null, null);
    }

}
