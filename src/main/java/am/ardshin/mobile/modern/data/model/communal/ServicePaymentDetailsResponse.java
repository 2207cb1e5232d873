/*
 * Holds a service payment-details reply read from XML and lets it travel between Android
 * components as a Parcelable. The Simple XML framework fills every field through the annotated
 * constructor. All elements are optional, so any field may be null. getRowData turns the raw Row
 * list into a null-free, filtered list for display. writeToParcel and Creator.createFromParcel
 * must stay in step: both handle the nine strings and then the two lists in the same fixed order.
 */
package am.ardshin.mobile.modern.data.model.communal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * With strict set to false, elements the model does not declare are ignored instead of failing the
 * parse. The root name is not fixed, so the top-level element may have any name.
 */
@Root(strict = false)
public final class ServicePaymentDetailsResponse implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, so it must stay
     * public, static and named exactly CREATOR.
     */
    public static final Parcelable.Creator<ServicePaymentDetailsResponse> CREATOR = new ServicePaymentDetailsResponse.Creator();

    @Element(name = "totalDebt", required = false)
    private final String totalDebt;
    @Element(name = "totalServiceDebt", required = false)
    private final String totalServiceDebt;
    @Element(name = "abonentCode", required = false)
    private final String abonentCode;
    @Element(name = "regionId", required = false)
    private final String regionId;
    @Element(name = "type", required = false)
    private final String type;
    @Element(name = "subtype", required = false)
    private final String subtype;
    @Element(name = "errorCode", required = false)
    private final String errorCode;
    @Element(name = "errorType", required = false)
    private final String errorType;
    @Element(name = "errorText", required = false)
    private final String errorText;
    /**
     * Inline means ServiceList entries appear directly under the root with no wrapping element,
     * which is unlike servicePaymentDetails below.
     */
    @ElementList(inline = true, required = false)
    private final ArrayList<ServiceList> serviceLists;
    /**
     * Rows here are nested inside one wrapping ServicePaymentDetails element. This is the same
     * shape the ServicePaymentDetails class models, but here the Row list is held directly.
     */
    @ElementList(name = "ServicePaymentDetails", required = false)
    private final ArrayList<Row> servicePaymentDetails;


    /**
     * The constructor parameters carry the same names and required flags as the fields. Simple XML
     * pairs each parameter with its field by that annotation, so a name changed in one place but
     * not the other breaks parsing.
     */
    public ServicePaymentDetailsResponse(@Element(name = "totalDebt", required = false) String totalDebt,
                                         @Element(name = "totalServiceDebt", required = false) String totalServiceDebt,
                                         @Element(name = "abonentCode", required = false) String abonentCode,
                                         @Element(name = "regionId", required = false) String regionId,
                                         @Element(name = "type", required = false) String type,
                                         @Element(name = "subtype", required = false) String subtype,
                                         @Element(name = "errorCode", required = false) String errorCode,
                                         @Element(name = "errorType", required = false) String errorType,
                                         @Element(name = "errorText", required = false) String errorText,
                                         @ElementList(inline = true, required = false) ArrayList<ServiceList> serviceLists,
                                         @ElementList(name = "ServicePaymentDetails", required = false) ArrayList<Row> servicePaymentDetails) {
        this.totalDebt = totalDebt;
        this.totalServiceDebt = totalServiceDebt;
        this.abonentCode = abonentCode;
        this.regionId = regionId;
        this.type = type;
        this.subtype = subtype;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorText = errorText;
        this.serviceLists = serviceLists;
        this.servicePaymentDetails = servicePaymentDetails;
    }

    public final String getTotalDebt() {
        return totalDebt;
    }

    public final String getTotalServiceDebt() {
        return totalServiceDebt;
    }

    public final String getAbonentCode() {
        return abonentCode;
    }

    public final String getRegionId() {
        return regionId;
    }

    public final String getType() {
        return type;
    }

    public final String getSubtype() {
        return subtype;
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

    public final ArrayList<Row> getServicePaymentDetails() {
        return servicePaymentDetails;
    }

    /**
     * Works like ServicePaymentDetails.getRowData. For example, rows (name "Debt", value "500")
     * and (name null, value "x") give a one-element list that holds only the first row. Without a
     * list it returns an empty list.
     */
    public final ArrayList<Row> getRowData() {
        final ArrayList<Row> rowData = new ArrayList<>();
        if (servicePaymentDetails != null) {
            for (Row row : servicePaymentDetails) {
                if (row.getName() != null && (row.getValue() != null)) {
                    rowData.add(row);
                }
            }
        }
        return rowData;
    }


    /**
     * Gives an instance in which every field is null. getRowData on it returns an empty list.
     */
    public ServicePaymentDetailsResponse() {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format. The nine strings go first, in field order, and then each
     * list follows as a presence flag, a size and its elements.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(totalDebt);
        parcel.writeString(totalServiceDebt);
        parcel.writeString(abonentCode);
        parcel.writeString(regionId);
        parcel.writeString(type);
        parcel.writeString(subtype);
        parcel.writeString(errorCode);
        parcel.writeString(errorType);
        parcel.writeString(errorText);
        // A flag of 0 records null. A flag of 1 followed by the size keeps an empty list apart
        // from a missing one: null writes just 0, while an empty list writes 1 and then 0. A list
        // of two writes 1, 2 and then both ServiceList entries.
        if (serviceLists == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(serviceLists.size());
            for (ServiceList serviceList : serviceLists) {
                serviceList.writeToParcel(parcel, flags);
            }
        }
        // Uses the same null-flag, size and elements layout as serviceLists, so the reader can
        // tell the two lists apart only by their position.
        if (servicePaymentDetails == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(servicePaymentDetails.size());
            for (Row row : servicePaymentDetails) {
                row.writeToParcel(parcel, flags);
            }
        }
    }

    /**
     * Rebuilds instances from a Parcel by reading values in exactly the order writeToParcel wrote
     * them. Any reordering on either side would shift every later value.
     */
    public static final class Creator implements android.os.Parcelable.Creator<am.ardshin.mobile.modern.data.model.communal.ServicePaymentDetailsResponse> {

        @Override
        public final am.ardshin.mobile.modern.data.model.communal.ServicePaymentDetailsResponse createFromParcel(final Parcel parcel) {
            final java.lang.String totalDebt = parcel.readString();
            final java.lang.String totalServiceDebt = parcel.readString();
            final java.lang.String abonentCode = parcel.readString();
            final java.lang.String regionId = parcel.readString();
            final java.lang.String type = parcel.readString();
            final java.lang.String subtype = parcel.readString();
            final java.lang.String errorCode = parcel.readString();
            final java.lang.String errorType = parcel.readString();
            final java.lang.String errorText = parcel.readString();
            java.util.ArrayList<am.ardshin.mobile.modern.data.model.communal.ServiceList> serviceLists = null;
            // A flag of 0 leaves the list null, which mirrors a null list on the writing side.
            // Otherwise count entries are read and the loop runs count times.
            if (parcel.readInt() != 0) {
                final int count = parcel.readInt();
                serviceLists = new java.util.ArrayList<>(count);
                for (int i = 0; i != count; ++i) {
                    serviceLists.add(ServiceList.CREATOR.createFromParcel(parcel));
                }
            }
            // Reads the second list in the same way, using Row.CREATOR. This must come after
            // serviceLists, because it was written after serviceLists.
            java.util.ArrayList<Row> servicePayments = null;
            if (parcel.readInt() != 0) {
                final int count = parcel.readInt();
                servicePayments = new ArrayList<>(count);
                for (int i = 0; i != count; ++i) {
                    servicePayments.add(Row.CREATOR.createFromParcel(parcel));
                }
            }
            return new am.ardshin.mobile.modern.data.model.communal.ServicePaymentDetailsResponse(totalDebt, totalServiceDebt,
                    abonentCode,
                    regionId,
                    type,
                    subtype,
                    errorCode,
                    errorType,
                    errorText,
                    serviceLists,
                    servicePayments
            );
        }

        @Override
        public final am.ardshin.mobile.modern.data.model.communal.ServicePaymentDetailsResponse[] newArray(final int size) {
            // Required by Parcelable.Creator. It returns an array of the given size in which every
            // slot is null.
            return new am.ardshin.mobile.modern.data.model.communal.ServicePaymentDetailsResponse[size];
        }
    }

}
