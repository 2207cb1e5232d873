/*
 * Shows a fixed menu of fee entries for police and parking services and opens the matching service
 * screen when one is tapped. initViews, called from onViewCreated, sets each entry's icon and
 * background through DTM.getDrawableResource, hides whole sections whose service the pilot program
 * has not enabled, and wires the click handlers. The two police entries open the same fragment
 * under service 9, differing only in the type they set, and the parking entry opens its own
 * fragment under service 60.
 */
package am.ardshin.mobile.modern.ui.fragment.services.car

import am.ardshin.mobile.modern.ui.fragment.FragmentBase
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.ui.fragment.services.police.FragmentServicePoliceOfficer
import am.ardshin.mobile.modern.ui.fragment.services.police.FragmentServicePoliceRegistration
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.PilotProgram
import am.ardshin.mobile.modern.util.XServices
import am.ardshin.mobile.modern.util.makeGone
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentFeeSubServicesBinding
import unnamed.NavBarHost

@AndroidEntryPoint
class FragmentFeeSubServices : FragmentBase(R.layout.fragment_fee_sub_services, false) {

    override fun getUseBlackStatusBarIcons() = true

    private var _binding: FragmentFeeSubServicesBinding? = null
    /**
     * Valid only from onCreateView onward; reading it earlier throws.
     */
    private val binding get() = _binding!!
    
    private fun initViews() {
        binding.toolbar.setOnBackPressedListener { onBackPressed() }
        binding.policeRegistrationIconBackground.setBackgroundResource(DTM.getDrawableResource(requireContext(), "list_item_icon_bg"))
        binding.policeAktIconBackground.setBackgroundResource(DTM.getDrawableResource(requireContext(), "list_item_icon_bg"))
        binding.parkingFineIconBackground.setBackgroundResource(DTM.getDrawableResource(requireContext(), "list_item_icon_bg"))
        binding.policeRegistrationIcon.setImageResource(DTM.getDrawableResource(requireContext(), "ic_police_registration"))
        binding.policeAktIcon.setImageResource(DTM.getDrawableResource(requireContext(), "ic_police_akt_number"))
        binding.parkingFineIcon.setImageResource(DTM.getDrawableResource(requireContext(), "ic_police_akt_number"))
        // The parking section depends on sub-service 2 of service 60, and hiding it removes both
        // its title and its single entry.
        if (!PilotProgram.isSubServiceEnabled("60", "2")) {
            binding.parkingTitle.makeGone()
            binding.parkingFineItem.makeGone()
        }
        // Both police entries belong to service 9, so one check hides the title and both items
        // together.
        if (!PilotProgram.isServiceEnabled("9")) {
            binding.policeTitle.makeGone()
            binding.policeRegistrationItem.makeGone()
            binding.policeAktItem.makeGone()
        }
        binding.policeRegistrationItem.setOnClickListener { onPoliceRegistrationClicked(it) }
        binding.policeAktItem.setOnClickListener { onPoliceAktClicked(it) }
        binding.parkingFineItem.setOnClickListener { onParkingFineClicked(it) }
        // The on-the-spot fine (service 11) is the third police entry of this menu (PilotProgram's "10016").
        if (!PilotProgram.isServiceEnabled("11")) binding.policeOfficerItem.makeGone()
        binding.policeOfficerItem.setOnClickListener {
            XServices.openService(requireActivity(), "11", FragmentServicePoliceOfficer(), "FragmentServicePoliceOfficer")
        }
    }

    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onPoliceRegistrationClicked(view: View?) {
        val fragment = FragmentServicePoliceRegistration()
        // The type set here, 1, and the 0 in onPoliceAktClicked are the only difference between
        // the two police entries.
        fragment.setType(1)
        XServices.openService(requireActivity(), "9", fragment, "FragmentServicePoliceRegistration")
    }

    private fun onPoliceAktClicked(view: View?) {
        val fragment = FragmentServicePoliceRegistration()
        fragment.setType(0)
        XServices.openService(requireActivity(), "9", fragment, "FragmentServicePoliceRegistration")
    }

    private fun onParkingFineClicked(view: View?) {
        val freParkingFine = FragmentServiceParkingFine()
        XServices.openService(requireActivity(), "60", freParkingFine, "FragmentServiceParkingFine")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFeeSubServicesBinding.inflate(inflater, container, false)
        setStatusBarPaddingView(binding.toolbar)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NavBarHost).showNavBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    companion object
}
