/*
 * Collects first name, last name, document and birthdate for up to four travelers of a travel
 * insurance request, then passes the request on to the confirmation screen. The request lives in
 * the fragment's arguments under "TRAVEL_REQUEST" and is always read through
 * getMTravelInsuranceRequest, so every field listener and the date callback write straight into
 * its traveler list. onViewCreated shows one layout per traveler, creates the list if it is empty,
 * prefills the first traveler from saved user preferences and then copies the list's values back
 * into the views. Each edit or picked date calls updateSubmitState, which enables submit once
 * every traveler is complete. Submit sets two fixed flags and replaces this screen with the
 * confirmation fragment.
 */
package am.ardshin.mobile.modern.ui.fragment.services.insurance;

import androidx.databinding.DataBindingUtil;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.insurance.TravelInsuranceRequest;
import am.ardshin.mobile.modern.data.model.insurance.TravelerRequest;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentService;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.XDate;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.List;

import unnamed.ChangeListener;
import unnamed.Errors;
import unnamed.FragmentServiceInsuranceTravelTravelersBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavBarHost;
import unnamed.StringSplitter;

public final class FragmentServiceInsuranceTravelTravelers extends FragmentService implements DatePickerDialog.OnDateSetListener, ChangeListener {

    /**
     * Set in onCreateView; every other method reads its views through it, so none of them may run
     * before that.
     */
    public FragmentServiceInsuranceTravelTravelersBinding binding;

    /**
     * Birthdate pickers, one per traveler slot, each created on the first tap of its button and
     * reused on later taps.
     */
    public DatePickerDialog birthDialog1;
    public DatePickerDialog birthDialog2;
    public DatePickerDialog birthDialog3;
    public DatePickerDialog birthDialog4;
    /**
     * Start dates for the pickers. Each holds the current date until onDateSet stores the chosen
     * date in its slot's calendar.
     */
    public final Calendar birthCalendar1 = Calendar.getInstance();
    public final Calendar birthCalendar2 = Calendar.getInstance();
    public final Calendar birthCalendar3 = Calendar.getInstance();
    public final Calendar birthCalendar4 = Calendar.getInstance();
    /**
     * Slot number, 1 to 4, of the picker that is open. Each birthdate button sets it before
     * showing its dialog, so the shared onDateSet callback can update traveler index
     * datePickerIndex minus one.
     */
    public int datePickerIndex;

    /**
     * Passes the layout to FragmentService, while onCreateView inflates the same layout itself
     * through the binding.
     */
    public FragmentServiceInsuranceTravelTravelers() {
        super(R.layout.fragment_service_insurance_travel_travelers);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = (FragmentServiceInsuranceTravelTravelersBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_service_insurance_travel_travelers, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the title lookup below, because that lookup is keyed on the service type.
        setMServiceType("33");
        // The title falls back from the localized history name, to the plain service name, to an
        // empty string.
        String title = getXMap().getServiceHistName(getMServiceType(), getXLocaleHelper().getLocaleLanguage(requireContext()));
        if (title == null) {
            title = getXMap().getServiceName(requireContext(), getMServiceType());
            if (title == null) {
                title = "";
            }
        }
        setMTitle(title);
        // This resource string is set last, so it is the title the action bar shows.
        setMTitle(getString(R.string.travel_insurance));

        binding.calendarIcon1.setImageResource(DTM.INSTANCE.getDrawableResource(requireContext(), "calendar"));
        binding.calendarIcon2.setImageResource(DTM.INSTANCE.getDrawableResource(requireContext(), "calendar"));
        binding.calendarIcon3.setImageResource(DTM.INSTANCE.getDrawableResource(requireContext(), "calendar"));
        binding.calendarIcon4.setImageResource(DTM.INSTANCE.getDrawableResource(requireContext(), "calendar"));

        binding.actionBar.setActionBarText(getMTitle());
        binding.actionBar.setOnBackPressedListener(() -> {
            requireActivity().onBackPressed();
        });

        // Submit sets jurType to "1" and hotelCheck to "0" on the shared request. It then hands
        // that same request to the confirmation fragment under the argument key this screen reads.
        binding.submitButton.setOnClickListener(view1 -> {
            getMTravelInsuranceRequest().setJurType("1");
            getMTravelInsuranceRequest().setHotelCheck("0");
            final FragmentServiceInsuranceTravelConfirmation fragment = new FragmentServiceInsuranceTravelConfirmation();
            final Bundle arguments = new Bundle();
            arguments.putParcelable("TRAVEL_REQUEST", getMTravelInsuranceRequest());
            fragment.setArguments(arguments);
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();

            // The transaction goes on the back stack, so back returns here. onViewCreated then
            // finds a non-empty traveler list and refills the fields from it.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(
                            R.anim.set_slide_in_right,
                            R.anim.set_slide_out_left,
                            R.anim.set_slide_in_left,
                            R.anim.set_slide_out_right)
                    .replace(R.id.container, fragment, "FragmentServiceInsuranceTravelConfirmation")
                    .addToBackStack("FragmentServiceInsuranceTravelConfirmation").commit();
        });

        // Slot N is visible only when travelersNumber is at least N. For example, 2 shows slots 1
        // and 2 and hides 3 and 4.
        binding.travelerLayout1.setVisibility(getMTravelInsuranceRequest().getTravelersNumber() > 0 ? View.VISIBLE : View.GONE);
        binding.travelerLayout2.setVisibility(getMTravelInsuranceRequest().getTravelersNumber() > 1 ? View.VISIBLE : View.GONE);
        binding.travelerLayout3.setVisibility(getMTravelInsuranceRequest().getTravelersNumber() > 2 ? View.VISIBLE : View.GONE);
        binding.travelerLayout4.setVisibility(getMTravelInsuranceRequest().getTravelersNumber() > 3 ? View.VISIBLE : View.GONE);

        // The list is filled only when it is empty, so values entered earlier survive a return
        // from the confirmation screen. It gets one empty TravelerRequest per traveler, and the
        // get(0) to get(3) calls below depend on those entries.
        final boolean firstFill = getMTravelInsuranceRequest().getTravelers().size() == 0;
        if (firstFill) {
            for (int i = 0; i < getMTravelInsuranceRequest().getTravelersNumber(); i++) {
                getMTravelInsuranceRequest().getTravelers().add(new TravelerRequest());
            }
        }

        // Listeners for slot N are attached only when travelersNumber reaches N, so a field never
        // writes to a list index that was not created. Each listener copies its field's text into
        // the traveler and rechecks the submit state.
        if (getMTravelInsuranceRequest().getTravelersNumber() > 3) {
            binding.firstName4.setChangeListener(new ChangeListener() {
                @Override
                public void onChange() {
                    getMTravelInsuranceRequest().getTravelers().get(3).setFname(binding.firstName4.getText());
                    updateSubmitState();
                }
            });
            binding.lastName4.setChangeListener(new ChangeListener() {
                @Override
                public void onChange() {
                    getMTravelInsuranceRequest().getTravelers().get(3).setLname(binding.lastName4.getText());
                    updateSubmitState();
                }
            });
            binding.document4.setChangeListener(new ChangeListener() {
                @Override
                public void onChange() {
                    getMTravelInsuranceRequest().getTravelers().get(3).setDocument(binding.document4.getText());
                    updateSubmitState();
                }
            });
        }

        if (getMTravelInsuranceRequest().getTravelersNumber() > 2) {
            binding.firstName3.setChangeListener(new ChangeListener() {
                @Override
                public void onChange() {
                    getMTravelInsuranceRequest().getTravelers().get(2).setFname(binding.firstName3.getText());
                    updateSubmitState();
                }
            });
            binding.lastName3.setChangeListener(new ChangeListener() {
                @Override
                public void onChange() {
                    getMTravelInsuranceRequest().getTravelers().get(2).setLname(binding.lastName3.getText());
                    updateSubmitState();
                }
            });
            binding.document3.setChangeListener(new ChangeListener() {
                @Override
                public void onChange() {
                    getMTravelInsuranceRequest().getTravelers().get(2).setDocument(binding.document3.getText());
                    updateSubmitState();
                }
            });
        }

        if (getMTravelInsuranceRequest().getTravelersNumber() > 1) {
            binding.firstName2.setChangeListener(new ChangeListener() {
                @Override
                public void onChange() {
                    getMTravelInsuranceRequest().getTravelers().get(1).setFname(binding.firstName2.getText());
                    updateSubmitState();
                }
            });
            binding.lastName2.setChangeListener(new ChangeListener() {
                @Override
                public void onChange() {
                    getMTravelInsuranceRequest().getTravelers().get(1).setLname(binding.lastName2.getText());
                    updateSubmitState();
                }
            });
            binding.document2.setChangeListener(new ChangeListener() {
                @Override
                public void onChange() {
                    getMTravelInsuranceRequest().getTravelers().get(1).setDocument(binding.document2.getText());
                    updateSubmitState();
                }
            });
        }

        if (getMTravelInsuranceRequest().getTravelersNumber() > 0) {
            binding.firstName1.setChangeListener(new ChangeListener() {
                @Override
                public void onChange() {
                    getMTravelInsuranceRequest().getTravelers().get(0).setFname(binding.firstName1.getText());
                    updateSubmitState();
                }
            });
            binding.lastName1.setChangeListener(new ChangeListener() {
                @Override
                public void onChange() {
                    getMTravelInsuranceRequest().getTravelers().get(0).setLname(binding.lastName1.getText());
                    updateSubmitState();
                }
            });
            binding.document1.setChangeListener(new ChangeListener() {
                @Override
                public void onChange() {
                    getMTravelInsuranceRequest().getTravelers().get(0).setDocument(binding.document1.getText());
                    updateSubmitState();
                }
            });
        }

        // Each birthdate button stores its slot number before showing its dialog. The dialog has
        // this fragment as its listener, so the picked date arrives in onDateSet.
        binding.birthdateButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerIndex = 4;
                // Built on first use from the slot's calendar and reused after that, so reopening
                // it shows the last date picked.
                if (birthDialog4 == null)
                    birthDialog4 = new DatePickerDialog(requireContext(), FragmentServiceInsuranceTravelTravelers.this, birthCalendar4.get(Calendar.YEAR), birthCalendar4.get(Calendar.MONTH), birthCalendar4.get(Calendar.DAY_OF_MONTH));
                birthDialog4.show();
            }
        });

        binding.birthdateButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerIndex = 3;
                if (birthDialog3 == null)
                    birthDialog3 = new DatePickerDialog(requireContext(), FragmentServiceInsuranceTravelTravelers.this, birthCalendar3.get(Calendar.YEAR), birthCalendar3.get(Calendar.MONTH), birthCalendar3.get(Calendar.DAY_OF_MONTH));
                birthDialog3.show();
            }
        });

        binding.birthdateButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerIndex = 2;
                if (birthDialog2 == null)
                    birthDialog2 = new DatePickerDialog(requireContext(), FragmentServiceInsuranceTravelTravelers.this, birthCalendar2.get(Calendar.YEAR), birthCalendar2.get(Calendar.MONTH), birthCalendar2.get(Calendar.DAY_OF_MONTH));
                birthDialog2.show();
            }
        });

        binding.birthdateButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerIndex = 1;
                if (birthDialog1 == null)
                    birthDialog1 = new DatePickerDialog(requireContext(), FragmentServiceInsuranceTravelTravelers.this, birthCalendar1.get(Calendar.YEAR), birthCalendar1.get(Calendar.MONTH), birthCalendar1.get(Calendar.DAY_OF_MONTH));
                birthDialog1.show();
            }
        });

        // Marks the first traveler with owner "1" and every other traveler with "0". The counter i
        // indexes the list in step with the iteration.
        int i = 0;
        for (TravelerRequest travelerRequest: getMTravelInsuranceRequest().getTravelers()) {
            if (i == 0) {
                getMTravelInsuranceRequest().getTravelers().get(i).setOwner("1");
            } else {
                getMTravelInsuranceRequest().getTravelers().get(i).setOwner("0");
            }
            i++;
        }

        // The saved English username is split on spaces, and the result is used only if it has at
        // least two parts. When the list was just created, the first two parts become traveler 1's
        // first and last name, so "A B C" gives "A" and "B".
        String usernameEng = App.mPreferenceManager.getUsernameEng();
        List<String> nameSurname = usernameEng != null ? StringSplitter.split(usernameEng, new String[]{" "}) : null;
        if (nameSurname != null && !nameSurname.isEmpty() && nameSurname.size() > 1) {
            if (firstFill) {
                binding.firstName1.setText(nameSurname.get(0));
                binding.lastName1.setText(nameSurname.get(1));

                getMTravelInsuranceRequest().getTravelers().get(0).setFname(nameSurname.get(0));
                getMTravelInsuranceRequest().getTravelers().get(0).setLname(nameSurname.get(1));
            }

            // With exactly four travelers, the prefilled first and last name of traveler 1 become
            // read-only.
            if (getMTravelInsuranceRequest().getTravelersNumber() == 4) {
                binding.firstName1.setFieldEnabled(false);
                binding.lastName1.setFieldEnabled(false);
            }
        }

        // When the list was just created, traveler 1 takes its birthdate and document from
        // preferences, so the list must hold at least one traveler at this point.
        if (firstFill) {
            binding.birthdateText1.setText(App.mPreferenceManager.getBirthdate());
            getMTravelInsuranceRequest().getTravelers().get(0).setBirthdate(App.mPreferenceManager.getBirthdate());
            binding.document1.setText(App.mPreferenceManager.getDocument());
            getMTravelInsuranceRequest().getTravelers().get(0).setDocument(App.mPreferenceManager.getDocument());
        }

        // Copies the list back into the views. For traveler 1 a field is overwritten only when its
        // value is not "", which keeps the preference prefill on screen. Travelers 2 to 4 always
        // overwrite, and an empty birthdate shows the birthdate label as a placeholder.
        i = 0;
        for (TravelerRequest travelerRequest: getMTravelInsuranceRequest().getTravelers()) {
            switch (i) {
                case 0:
                    if (!Intrinsics.areEqual(travelerRequest.getFname(), "")) {
                        binding.firstName1.setText(travelerRequest.getFname());
                    }
                    if (!Intrinsics.areEqual(travelerRequest.getLname(), "")) {
                        binding.lastName1.setText(travelerRequest.getLname());
                    }
                    if (!Intrinsics.areEqual(travelerRequest.getBirthdate(), "")) {
                        binding.birthdateText1.setText(travelerRequest.getBirthdate());
                    }
                    if (!Intrinsics.areEqual(travelerRequest.getDocument(), "")) {
                        binding.document1.setText(travelerRequest.getDocument());
                    }
                    break;
                case 1:
                    binding.firstName2.setText(travelerRequest.getFname());
                    binding.lastName2.setText(travelerRequest.getLname());
                    binding.birthdateText2.setText(TextUtils.isEmpty(travelerRequest.getBirthdate()) ? getString(R.string.birthdate) : travelerRequest.getBirthdate());
                    binding.document2.setText(travelerRequest.getDocument());
                    break;
                case 2:
                    binding.firstName3.setText(travelerRequest.getFname());
                    binding.lastName3.setText(travelerRequest.getLname());
                    binding.birthdateText3.setText(TextUtils.isEmpty(travelerRequest.getBirthdate()) ? getString(R.string.birthdate) : travelerRequest.getBirthdate());
                    binding.document3.setText(travelerRequest.getDocument());
                    break;
                case 3:
                    binding.firstName4.setText(travelerRequest.getFname());
                    binding.lastName4.setText(travelerRequest.getLname());
                    binding.birthdateText4.setText(TextUtils.isEmpty(travelerRequest.getBirthdate()) ? getString(R.string.birthdate) : travelerRequest.getBirthdate());
                    binding.document4.setText(travelerRequest.getDocument());
                    break;
            }
            i += 1;
        }
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (datePickerIndex) {
            case 1:
                birthCalendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                birthCalendar1.set(Calendar.MONTH, month);
                birthCalendar1.set(Calendar.YEAR, year);
                getMTravelInsuranceRequest().getTravelers().get(0).setBirthdate(XDate.INSTANCE.toDate(dayOfMonth, month, year));
                binding.birthdateText1.setText(getMTravelInsuranceRequest().getTravelers().get(0).getBirthdate());
                break;
            case 2:
                birthCalendar2.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                birthCalendar2.set(Calendar.MONTH, month);
                birthCalendar2.set(Calendar.YEAR, year);
                getMTravelInsuranceRequest().getTravelers().get(1).setBirthdate(XDate.INSTANCE.toDate(dayOfMonth, month, year));
                binding.birthdateText2.setText(getMTravelInsuranceRequest().getTravelers().get(1).getBirthdate());
                break;
            case 3:
                birthCalendar3.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                birthCalendar3.set(Calendar.MONTH, month);
                birthCalendar3.set(Calendar.YEAR, year);
                getMTravelInsuranceRequest().getTravelers().get(2).setBirthdate(XDate.INSTANCE.toDate(dayOfMonth, month, year));
                binding.birthdateText3.setText(getMTravelInsuranceRequest().getTravelers().get(2).getBirthdate());
                break;
            case 4:
                birthCalendar4.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                birthCalendar4.set(Calendar.MONTH, month);
                birthCalendar4.set(Calendar.YEAR, year);
                getMTravelInsuranceRequest().getTravelers().get(3).setBirthdate(XDate.INSTANCE.toDate(dayOfMonth, month, year));
                binding.birthdateText4.setText(getMTravelInsuranceRequest().getTravelers().get(3).getBirthdate());
                break;
        }
        // A new birthdate can fill the last missing field, so the submit state is rechecked after
        // every pick.
        updateSubmitState();
    }

    // The submit button is enabled only when every traveler has all fields filled in.
    public final void updateSubmitState() {
        // Starts true, so an empty traveler list enables submit. Once a traveler has a field equal
        // to "", the !enabled test keeps the value false for the rest of the loop. For example,
        // with traveler 1 complete, traveler 2 missing a document and traveler 3 complete, the
        // value goes true, false, false.
        boolean enabled = true;
        for (TravelerRequest traveler: getMTravelInsuranceRequest().getTravelers()) {
            if (!enabled || Intrinsics.areEqual(traveler.getFname(), "") || Intrinsics.areEqual(traveler.getLname(), "") || Intrinsics.areEqual(traveler.getBirthdate(), "") || Intrinsics.areEqual(traveler.getDocument(), ""))
                enabled = false;
            else
                enabled = true;
        }
        binding.submitButton.setEnabled(enabled);
    }

    @Override
    public final void onChange() {
        updateSubmitState();
    }

    public final TravelInsuranceRequest getMTravelInsuranceRequest() {
        // The request is read from the arguments on every call rather than cached, and all edits
        // on this screen are made on the object this returns. A missing argument goes to
        // Errors.fail with the message below.
        TravelInsuranceRequest request = (TravelInsuranceRequest) requireArguments().getParcelable("TRAVEL_REQUEST");
        if (request != null) {
            return request;
        }
        Errors.fail("Argument TRAVEL_REQUEST required");
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the host's navigation bar while this screen is resumed, but only when the activity
        // implements NavBarHost.
        if (requireActivity() instanceof NavBarHost)
            ((NavBarHost) requireActivity()).showNavBar(false);
    }

}
