/*
 * Shows the travel insurance request collected so far (country, dates, travelers) for the user to
 * check, then hands the same request on to the submit screen under "TRAVEL_REQUEST", where the
 * product is chosen and the payment is sent. Back returns to the travelers screen.
 */
package am.ardshin.mobile.modern.ui.fragment.services.insurance;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.insurance.TravelInsuranceRequest;
import am.ardshin.mobile.modern.data.model.insurance.TravelerRequest;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
import am.ardshin.mobile.modern.ui.view.XActionBar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Keeps no state of its own: every field is filled from the request in its arguments, and the
 * submit step forwards that same object without changing it.
 */
public final class FragmentServiceInsuranceTravelConfirmation extends FragmentService {

    public FragmentServiceInsuranceTravelConfirmation() {
        super(R.layout.fragment_service_insurance_travel_confirmation);
    }

    /**
     * requireArguments throws IllegalStateException when the fragment was created without a
     * Bundle. The request is read again on each call, so a caller that needs one consistent object
     * keeps the result, as onViewCreated does.
     */
    private TravelInsuranceRequest getRequest() {
        return requireArguments().getParcelable("TRAVEL_REQUEST");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_insurance_travel_confirmation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setMServiceType("33");
        // Read once and captured by the submit listener below, so the next screen gets the same
        // object that is shown here.
        TravelInsuranceRequest request = getRequest();
        XActionBar actionBar = view.findViewById(R.id.action_bar);
        actionBar.setActionBarText(getString(R.string.travel_insurance));
        actionBar.setOnBackPressedListener(() -> requireActivity().onBackPressed());

        ((TextView) view.findViewById(R.id.country_text)).setText(request.getCountryModel() != null ? request.getCountryModel().getName() : request.getCountry());
        // A prepared date string wins. Only when it is null are the start and end joined as "start
        // - end".
        String dates = request.getDateStr() != null ? request.getDateStr() : request.getStartDate() + " - " + request.getEndDate();
        ((TextView) view.findViewById(R.id.date_text)).setText(dates);
        // One line per traveler, in the form "first last, birthdate, document". The newline goes
        // only before the second and later entries, so two travelers give two lines with no
        // trailing break, and an empty list leaves the field blank.
        StringBuilder travelers = new StringBuilder();
        for (TravelerRequest traveler : request.getTravelers()) {
            if (travelers.length() > 0) {
                travelers.append('\n');
            }
            travelers.append(traveler.getFname()).append(' ').append(traveler.getLname())
                    .append(", ").append(traveler.getBirthdate()).append(", ").append(traveler.getDocument());
        }
        ((TextView) view.findViewById(R.id.travelers_text)).setText(travelers);

        // Each tap builds a new submit fragment and a new Bundle under the same key, because the
        // submit screen reads the request from its arguments.
        view.findViewById(R.id.submit_button).setOnClickListener(v -> {
            FragmentServiceInsuranceTravelSubmit fragment = new FragmentServiceInsuranceTravelSubmit();
            Bundle arguments = new Bundle();
            arguments.putParcelable("TRAVEL_REQUEST", request);
            fragment.setArguments(arguments);
            // The replace is added to the back stack under the submit tag, so Back from the submit
            // screen pops to this one. The last two animations play for that pop and slide the
            // other way.
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.set_slide_in_right, R.anim.set_slide_out_left,
                            R.anim.set_slide_in_left, R.anim.set_slide_out_right)
                    .replace(R.id.container, fragment, "FragmentServiceInsuranceTravelSubmit")
                    .addToBackStack("FragmentServiceInsuranceTravelSubmit").commit();
        });
    }
}
