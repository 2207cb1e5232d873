/*
 * Single callback type that dispatches to five handlers of FragmentInternationalTransferBankInfo,
 * chosen by the callbackId fixed at construction. invoke casts the argument to what the chosen
 * handler takes and passes it together with the fragment, returning the handler's result. One
 * instance exists per id, so each screen event gets its own callback object sharing this code.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.country.CountryResponse;
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressResponse;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferBankInfo;

public final class BankInfoCallback implements Function1 {

	public final int callbackId;
	public final FragmentInternationalTransferBankInfo fragment;

	public BankInfoCallback(FragmentInternationalTransferBankInfo fragment, int callbackId) {
		this.callbackId = callbackId;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object data) {
		int id = this.callbackId;
		// Ids 0 to 3 mean countries loaded, bank BIC result, currencies from a mobile service
		// response, and intermediate bank BIC result. Any other id, for example 4 or -1, passes a
		// Boolean loading flag. Ids 1 and 3 both take BicByBankAddressResponse but go to different
		// handlers, so the id rather than the argument type picks the route.
		switch(id){
			case 0:
				FragmentInternationalTransferBankInfo countryResponse = this.fragment;
				CountryResponse country = (CountryResponse) data;
				return FragmentInternationalTransferBankInfo.onCountriesLoaded(countryResponse, country);
			case 1:
				FragmentInternationalTransferBankInfo bicResponse = this.fragment;
				BicByBankAddressResponse bic = (BicByBankAddressResponse) data;
				return FragmentInternationalTransferBankInfo.onBicResponse(bicResponse, bic);
			case 2:
				FragmentInternationalTransferBankInfo mobileServiceResponse = this.fragment;
				MobileServiceResponse service = (MobileServiceResponse) data;
				return FragmentInternationalTransferBankInfo.onCurrenciesLoaded(mobileServiceResponse, service);
			case 3:
				FragmentInternationalTransferBankInfo bicResponse2 = this.fragment;
				BicByBankAddressResponse intermediateBic = (BicByBankAddressResponse) data;
				return FragmentInternationalTransferBankInfo.onIntermediateBicResponse(bicResponse2, intermediateBic);
			default:
				FragmentInternationalTransferBankInfo clientDepositResponse = this.fragment;
				Boolean loading = (Boolean) data;
				return FragmentInternationalTransferBankInfo.onLoadingChanged(clientDepositResponse, loading);
		}
	}
}
