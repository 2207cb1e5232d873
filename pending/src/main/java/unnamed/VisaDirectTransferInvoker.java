/*
 * One callback class serves seven observers of the Visa Direct transfer fragment, selected by
 * typeIndex. Index 0 forwards an Integer load count and index 1 a Boolean loading flag. Indexes 2
 * to 5 forward MobileServiceResponse results for countries, sources of funds, transfer purposes
 * and purposes. Any other index forwards a ServiceDocResponse to onRefNumResponse.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse;
import am.ardshin.mobile.modern.ui.fragment.services.visadirect.FragmentServiceVisaDirectTransfer;

public final class VisaDirectTransferInvoker implements Callback2 {

    public final int typeIndex;
    public final FragmentServiceVisaDirectTransfer fragment;

    public VisaDirectTransferInvoker(FragmentServiceVisaDirectTransfer fragment, int typeIndex) {
        this.typeIndex = typeIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        final int t = this.typeIndex;
        FragmentServiceVisaDirectTransfer f = this.fragment;

        // Each branch casts p1 to the type its handler expects, so an index paired with the wrong
        // observer throws at the cast.
        switch (t) {
            case 0:
                return FragmentServiceVisaDirectTransfer.onLoadCountChanged(f, (Integer) p1);
            case 1:
                return FragmentServiceVisaDirectTransfer.handleLoading(f, (Boolean) p1);
            case 2:
                return FragmentServiceVisaDirectTransfer.handleCountriesResponse(f, (MobileServiceResponse) p1);
            case 3:
                return FragmentServiceVisaDirectTransfer.handleSourcesOfFundsResponse(f, (MobileServiceResponse) p1);
            case 4:
                return FragmentServiceVisaDirectTransfer.handleTransferPurposesResponse(f, (MobileServiceResponse) p1);
            case 5:
                return FragmentServiceVisaDirectTransfer.handlePurposesResponse(f, (MobileServiceResponse) p1);
            default:
                return FragmentServiceVisaDirectTransfer.onRefNumResponse(f, (ServiceDocResponse) p1);
        }
    }
}
