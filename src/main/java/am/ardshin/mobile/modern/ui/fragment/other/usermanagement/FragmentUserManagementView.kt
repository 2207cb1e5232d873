/*
 * Lets the user confirm a status change. A check box enables the submit button, and submit opens
 * PinCodeActivity to get a PIN or biometric data. That result is passed to makeRequest, which
 * sends a RegistrationSetRequest through UserManagementViewModel and observes the reply. On
 * success it opens InfoActivity through showSuccess, and when that activity returns the app
 * restarts.
 */
package am.ardshin.mobile.modern.ui.fragment.other.usermanagement

import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetResponse
import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.online_register.RegistrationSetRequest
import am.ardshin.mobile.modern.databinding.FragmentCheckBinding
import am.ardshin.mobile.modern.ui.activity.InfoActivity
import am.ardshin.mobile.modern.ui.activity.PinCodeActivity
import am.ardshin.mobile.modern.ui.fragment.FragmentBase
import am.ardshin.mobile.modern.ui.vm.UserManagementViewModel
import am.ardshin.mobile.modern.util.Message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ChangeListener
import unnamed.NavBarHost
import unnamed.PinCodeType

@AndroidEntryPoint
class FragmentUserManagementView : FragmentBase(R.layout.fragment_check, false), ChangeListener {

	private val useBlackStatusBarIcons = true

	override fun getUseBlackStatusBarIcons(): Boolean = useBlackStatusBarIcons

	private val mUserManagementViewModel: UserManagementViewModel by viewModels()

	private lateinit var binding: FragmentCheckBinding

	/**
	 * Any result from the success screen, including a plain back press, restarts the app. Like
	 * getPinCode, it is registered during construction, because activity-result launchers must be
	 * registered before the fragment is started.
	 */
	private val showSuccess = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		App.restartApp(requireContext())
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// The callbacks read the lateinit binding, so it must be set before initViews runs.
		binding = FragmentCheckBinding.inflate(inflater, container, false)
		setStatusBarPaddingView(binding.actionBar)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		(requireActivity() as? NavBarHost)?.showNavBar(false)

		initViews()
	}

	private fun initViews() {
		binding.actionBar.setOnBackPressedListener {
			requireActivity().onBackPressedDispatcher.onBackPressed()
		}

		// The fragment is the check box's ChangeListener, so every change re-evaluates the submit
		// button through onChange.
		binding.checkBox.setChangeListener(this)
		binding.submitButton.setOnClickListener {

			val intent = Intent(requireActivity(), PinCodeActivity::class.java).apply {
				this.putExtra("pinType", PinCodeType.CHECK_OFFLINE)
			}
			getPinCode.launch(intent)

		}
	}

	override fun onChange() {
		enableSubmitButton()
	}

	private fun enableSubmitButton() {
		binding.submitButton.isEnabled = (binding.checkBox.isValid)
	}

	/**
	 * Results with no data, or with the "canceled" extra set, are dropped. A request is sent when
	 * at least one of pinCode or biometricData is present; the other may be null.
	 */
	private val getPinCode = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { result ->
		result.data?.let { data ->
			if (data.getBooleanExtra("canceled", false)) return@registerForActivityResult
			val pinCode = data.getStringExtra("pinCode")
			val biometricData = data.getStringExtra("biometricData")

			if (pinCode != null || biometricData != null) {
				makeRequest(pinCode = pinCode, biometricData = biometricData)
			}
		}
	}

	private fun makeRequest(pinCode: String?, biometricData: String?) {

		// i(true) is matched by i(false) only on the two error branches; the success branch does
		// not call it.
		mUserManagementViewModel.isLoading().i(true)

		val request = RegistrationSetRequest().apply {
			document = ""
			selfy = ""
			operation = OPERATION
			// The value is "1" only when the preference is exactly true; null or false gives "0".
			transable = if (App.mPreferenceManager.isTransAble == true) "1" else "0"
			ref = REF
			serviceType = "98"
			skey = pinCode
			fingerprintread = biometricData
		}

		// Observing through viewLifecycleOwner stops updates once the view is destroyed. A null
		// result and an errorCode other than "0" both show an error dialog, and the second one
		// prefers the server's errorText.
		mUserManagementViewModel.changeStatus(request).observe(viewLifecycleOwner) { result -> onChangeStatus(result) }
	}

	private fun onChangeStatus(result: RegistrationSetResponse?) {

			if (result == null) {

				mUserManagementViewModel.isLoading().i(false)
				xMessage.showErrorDialog(
					requireContext(),
					R.string.something_went_wrong_please_try_later
				)
				return
			}
			if (result.errorCode != "0") {
				mUserManagementViewModel.isLoading().i(false)
				xMessage.showErrorDialog(
					requireContext(),
					result.errorText ?: getString(R.string.something_went_wrong_please_try_later)
				)
				return
			} else {
				openInfoActivity()
			}
		}

	private fun openInfoActivity() {
		// The success screen is launched through showSuccess, so finishing it leads to the app
		// restart.
		Intent(requireActivity(), InfoActivity::class.java).also {
			it.putExtra("actionTitle", getString(R.string.success))
			it.putExtra("titleText", getString(R.string.status_changed))
			it.putExtra("detailText", getString(R.string.thank_you))
			showSuccess.launch(it)
		}
	}

	companion object {
		@JvmStatic
		fun onRegistrationSetResponse(fragment: FragmentUserManagementView, result: RegistrationSetResponse?): Any {
			fragment.onChangeStatus(result)
			return Unit
		}

		private const val OPERATION = "1"
		private const val REF = "2"
	}
}
