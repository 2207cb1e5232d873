/*
 * Shows a bank's place marks (branches and ATMs) either as a list or as markers on a Google map.
 * Data flows from MapViewModel LiveData into observers registered in initViews. Markers are drawn
 * only once both the map and the data are ready. The user's last known location comes from the
 * fused location client and steers both the camera and the list. A simple mode forces map-only
 * display of branches with no tabs or view toggle.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.data.model.map.MapInfoResponse
import am.ardshin.mobile.modern.data.model.map.PlaceMark
import am.ardshin.mobile.modern.ui.vm.MapViewModel
import am.ardshin.mobile.modern.util.DTM
import am.ardshin.mobile.modern.util.Message
import am.ardshin.mobile.modern.util.XList
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.showHide

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import unnamed.AlertDialogBuilder
import unnamed.CustomDialog
import unnamed.FragmentMapBinding
import unnamed.FragmentMapInfoWindowAdapter
import unnamed.LocationType
import unnamed.NavBarHost
import unnamed.PlaceMarkAdapter
import unnamed.ShowType

/**
 * mIsSimpleMode is fixed at construction, except that it can change its own value, and it is
 * copied into the view model in onViewCreated.
 */
class FragmentMap(
    private var mIsSimpleMode: Boolean = false,
) : Hilt_FragmentMap(), OnMapReadyCallback {

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val mBinding get() = _binding!!
    private var _binding: FragmentMapBinding? = null

    val mMapViewModel: MapViewModel by viewModels()

    private var mAdapter: PlaceMarkAdapter? = null
    private var mMap: GoogleMap? = null
    private var mDialog: CustomDialog? = null

    @Inject
    lateinit var mMessage: Message

    /**
     * mPlaceMarkType selects the tab, and so whether branches or ATMs fill the list and markers.
     * mShowType decides which single view show() may reveal.
     */
    private var mPlaceMarkType = LocationType.BRANCH
    private var mShowType = ShowType.LIST

    /**
     * Markers are cached per type so that switching tabs toggles their visibility instead of
     * adding them again. A null entry is stored when the map is still null.
     */
    private val mBranchMarkers = mutableListOf<Marker?>()
    private val mAtmMarkers = mutableListOf<Marker?>()

    private var mTimer: Timer? = null

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the started state. A grant is recorded in the view model and
     * immediately triggers a location fetch.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            mMapViewModel.isPermissionGranted().value = it
            if (it) getUserLocation()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMapBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarPaddingView(mBinding.statusBarPadding)

        if (requireActivity() is NavBarHost) {
            (requireActivity() as NavBarHost).showNavBar(false)
        }

        // The unit strings and the mode are handed to the view model before any data is requested,
        // so values it derives later can use them.
        mMapViewModel.setMeter(getString(R.string.meter))
        mMapViewModel.setKilometer(getString(R.string.kilometer))
        savedInstanceState?.let { mIsSimpleMode = it.getBoolean(KEY_SIMPLE_MODE, mIsSimpleMode) }
        mMapViewModel.setMIsSimpleMode(mIsSimpleMode)

        // Observers are registered in initViews before obtainData starts the request, so the
        // loading, no-data and ready states it posts are not missed.
        initMap(savedInstanceState)
        initViews()
        requestLocationPermission()
        obtainData()
    }

    private fun initMap(savedInstanceState: Bundle?) {
        try {
            // The MapView must receive onCreate before getMapAsync. Failures here are only
            // printed, leaving mMap null and the map blank.
            mBinding.mapView.onCreate(savedInstanceState)
            MapsInitializer.initialize(requireContext())
            mBinding.mapView.getMapAsync(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The my-location layer is enabled only if permission was already granted by the time the
        // map is ready; a later grant does not revisit this.
        if (mMapViewModel.isPermissionGranted().value == true) {
            try {
                mMap?.isMyLocationEnabled = true
            } catch (e: SecurityException) {
                mMessage.logE("FragmentMap", "e", e)
            }
        }
        mMap?.uiSettings?.isCompassEnabled = true
        mMap?.uiSettings?.isZoomControlsEnabled = true
        mMap?.setInfoWindowAdapter(FragmentMapInfoWindowAdapter(this))
        mMap?.setOnInfoWindowClickListener(::onMarkerInfoClicked)

        val location = mMapViewModel.lastKnownLocation.value
        // Uses the location known at this moment only. With none yet, or in simple mode, the
        // camera goes to the fixed point in animateToMainBranch.
        if (location == null || mIsSimpleMode) {
            animateToMainBranch()
        } else {
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.latitude,
                        location.longitude
                    ), 13f
                )
            )

            // A second animation to zoom 16 on the same target is issued right after the zoom-13
            // one.
            val cameraPosition = CameraPosition.Builder()
                .target(LatLng(location.latitude, location.longitude))
                .zoom(16f)
                .build()
            mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
        // Setting this fires addMarkersOnMapReadyChange, which draws markers if the data is also
        // ready.
        mMapViewModel.isMapReady().value = true
    }

    private fun animateToMainBranch() {
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(40.175418, 44.504662))
            .zoom(19f)
            .build()
        mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mBinding.mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_SIMPLE_MODE, mIsSimpleMode)
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
        // Each resume schedules one extra location fetch 3000 ms later on the UI thread.
        // activity?. skips it if the fragment has been detached by then.
        mTimer?.cancel()
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread { getUserLocation() }
            }
        }, 3000)
    }

    override fun onPause() {
        super.onPause()
        mTimer?.cancel()
        mTimer = null
        mBinding.mapView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // MapView needs its lifecycle forwarded by hand; the binding is dropped afterwards so the
        // view hierarchy can be released.
        mBinding.mapView.onDestroy()
        _binding = null
        mBranchMarkers.clear()
        mAtmMarkers.clear()
        mMapViewModel.isMapReady().value = false
    }

    private fun initViews() {
        mBinding.headerBackground.setBackgroundResource(
            DTM.getDrawableResource(requireContext(), "action_bar_bg_adapted")
        )

        // Each observer is tied to the view lifecycle, so callbacks stop after onDestroyView.
        mMapViewModel.isLoading().observe(viewLifecycleOwner, ::showLoadingState)
        mMapViewModel.dataNotFound.observe(viewLifecycleOwner, ::showNoDataWhen)
        mMapViewModel.lastKnownLocation.observe(viewLifecycleOwner, ::onMapDataLoaded)
        mMapViewModel.isMapReady().observe(viewLifecycleOwner, ::addMarkersOnMapReadyChange)
        mMapViewModel.isDataReady().observe(viewLifecycleOwner, ::addMarkersOnPlaceChange)

        mBinding.actionBar.setActionBarIcon(R.drawable.ic_map)
        mBinding.actionBar.setOnActionPressedListener(::toggleShowType)
        mBinding.actionBar.setOnBackPressedListener(::navigateBack)
        mBinding.tabs.setTabStartListener(::selectBranchTab)
        mBinding.tabs.setTabEndListener(::selectAtmTab)

        // Simple mode hides tabs and the list/map toggle and fixes mShowType to MAP, so show() can
        // only ever reveal the map.
        if (mIsSimpleMode) {
            mBinding.tabs.makeGone()
            mBinding.actionBar.hideActionBarIcon()
            mShowType = ShowType.MAP
            show(map = true)
        }

        mBinding.recyclerView.addItemDecoration(
            XList.getDivider(requireContext())
        )
    }

    private fun obtainData() {
        // getMapData may return null, in which case nothing is observed and the screen stays as
        // initialized.
        mMapViewModel.getMapData()?.observe(viewLifecycleOwner, ::onMapInfoReceived)
    }

    private fun onMapInfoReceived(response: MapInfoResponse?) {
        mMapViewModel.isLoading().value = false
        // A null response and a response with no place marks both end in the no-data state.
        if (response == null) {
            mMapViewModel.dataNotFound.value = true
            return
        }
        // Shows the map in simple mode and the list otherwise, then rebuilds the adapter. It marks
        // data ready last so addMarkers sees the loaded lists.
        if (response.placeMarks.isNotEmpty()) {
            mMapViewModel.setDataLoaded()
            if (mIsSimpleMode) {
                show(map = true)
            } else {
                show(list = true)
            }
            setAdapter()
            mMapViewModel.isDataReady().value = true
            return
        }
        mMapViewModel.dataNotFound.value = true
    }

    //region Map Operations

    private fun addMarkers() {
        // Both flags must be ready. A null flag does not equal false, so it does not stop this
        // method.
        if (mMapViewModel.isMapReady().value == false || mMapViewModel.isDataReady().value == false) {
            return
        }

        // Simple mode always draws branch markers and adds them on every call, without checking
        // the cache.
        if (mIsSimpleMode) {
            mMapViewModel.branchs.forEach { branch ->
                if (branch.isValidCoordinates()) {
                    mBranchMarkers += mMap?.addMarker(
                        branch.getMarkerOptions(requireContext(), true)
                    )
                }
            }
        } else {
            if (mPlaceMarkType == LocationType.BRANCH) {
                mAtmMarkers.forEach { marker -> marker?.isVisible = false }
                // On the first visit to a tab its markers are created from valid coordinates only;
                // later visits just make the cached ones visible again. For example, BRANCH then
                // ATM then BRANCH creates branch markers once and hides and shows them afterwards.
                if (mBranchMarkers.isNotEmpty()) {
                    mBranchMarkers.forEach { marker -> marker?.isVisible = true }
                } else {
                    mMapViewModel.branchs.forEach { branch ->
                        if (branch.isValidCoordinates()) {
                            mBranchMarkers += mMap?.addMarker(
                                branch.getMarkerOptions(requireContext(), true)
                            )
                        }
                    }
                }

            } else {
                mBranchMarkers.forEach { marker -> marker?.isVisible = false }
                if (mAtmMarkers.isNotEmpty()) {
                    mAtmMarkers.forEach { marker -> marker?.isVisible = true }
                } else {
                    mMapViewModel.atMs.forEach { atm ->
                        if (atm.isValidCoordinates()) {
                            mAtmMarkers += mMap?.addMarker(
                                atm.getMarkerOptions(requireContext(), true)
                            )
                        }
                    }
                }
            }
        }
    }

    //endregion

    //region User Actions

    private fun onMarkerInfoClicked(marker: Marker) {
        // Coordinates are passed as strings because openMapIntent also serves list clicks, which
        // supply strings.
        openMapIntent(marker.position.latitude.toString(), marker.position.longitude.toString())
    }

    private fun openLocationSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The icon shows the mode the button will switch to: ic_list while the map is displayed,
     * ic_map while the list is.
     */
    private fun toggleShowType() {
        if (mShowType == ShowType.LIST) {
            mShowType = ShowType.MAP
            mBinding.actionBar.setActionBarIcon(R.drawable.ic_list)
            show(map = true)
        } else {
            mShowType = ShowType.LIST
            mBinding.actionBar.setActionBarIcon(R.drawable.ic_map)
            show(list = true)
        }
    }

    private fun selectBranchTab() {
        mPlaceMarkType = LocationType.BRANCH
        setAdapter()
        addMarkers()
    }

    private fun selectAtmTab() {
        mPlaceMarkType = LocationType.ATM
        setAdapter()
        addMarkers()
    }

//endregion

    //region Common

    private fun showLoadingState(isLoading: Boolean) {
        if (isLoading) {
            show(loading = true)
        }
    }

    private fun showNoDataWhen(dataNotFound: Boolean) {
        if (dataNotFound) {
            show(noData = true)
        }
    }

    /**
     * Called whenever lastKnownLocation changes, including to null, so the view model's data is
     * refreshed and the list rebuilt with the new location.
     */
    private fun onMapDataLoaded(location: Location?) {
        mMapViewModel.setDataLoaded()
        setAdapter()
    }

    private fun addMarkersOnMapReadyChange(isMapReady: Boolean) {
        if (isMapReady) {
            addMarkers()
        }
    }

    private fun addMarkersOnPlaceChange(isDataReady: Boolean) {
        if (isDataReady) {
            addMarkers()
        }
    }

    /**
     * A new adapter is created on every call, seeded with branches, then its items are replaced to
     * match the selected tab.
     */
    private fun setAdapter() {
        mAdapter = PlaceMarkAdapter(mMapViewModel.branchs, requireContext())
            .apply { onItemClick = ::openMapIntent }

        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)

        if (mPlaceMarkType == LocationType.BRANCH) {
            mAdapter?.items = mMapViewModel.branchs
            mAdapter?.notifyDataSetChanged()
        } else if (mPlaceMarkType == LocationType.ATM) {
            mAdapter?.items = mMapViewModel.atMs
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Each view is visible only when its flag is set and mShowType matches. All others are hidden,
     * so one call replaces the whole state. For example, show(list = true) while mShowType is MAP
     * hides all four views.
     */
    private fun show(
        list: Boolean = false,
        loading: Boolean = false,
        noData: Boolean = false,
        map: Boolean = false,
    ) {
        mBinding.noDataFound.showHide(noData && mShowType == ShowType.LIST)
        mBinding.loadingLayout.showHide(loading && mShowType == ShowType.LIST)
        mBinding.recyclerView.showHide(list && mShowType == ShowType.LIST)
        mBinding.mapView.showHide(map && mShowType == ShowType.MAP)
    }

    private fun requestLocationPermission() {
        // Only fine location is checked and requested; if already granted, the location is fetched
        // at once instead of launching the prompt.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mMapViewModel.isPermissionGranted().value = true
            getUserLocation()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    fun getUserLocation() {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // With the GPS provider off, the settings dialog is offered and no fused-location lookup
        // is made, even if other providers are on.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            openGPSDialog()
            return
        }

        // lastLocation is asynchronous and may deliver null. The listener stores whatever arrives,
        // which triggers onMapDataLoaded through the observer.
        val client = LocationServices.getFusedLocationProviderClient(requireActivity())
        try {
            val loc = client.lastLocation
            loc.addOnSuccessListener(::setLastKnownLocation)
        } catch (e: SecurityException) {
            // Without the permission the last known location stays unset.
        }
    }

    /**
     * Passing null through is deliberate; the observer still refreshes the list.
     */
    private fun setLastKnownLocation(location: Location?) {
        mMapViewModel.lastKnownLocation.value = location
    }

    fun openMapIntent(latitude: String, longitude: String) {
        try {
            val lat: Double? = latitude.trim().replace(',', '.').toDoubleOrNull()
            val lon: Double? = longitude.trim().replace(',', '.').toDoubleOrNull()

            // Builds a geo query URI centered on 0,0, which map apps resolve by the q coordinates.
            // Locale.US keeps the decimal separator a dot, and %f gives six decimals, e.g. 40.1
            // and 44.5 become "geo:0,0?q=40.100000,44.500000".
            val uri = Uri.parse(
                "geo:0,0?q=" + if (lat != null && lon != null) {
                    String.format(
                        Locale.US, "%f,%f", lat, lon
                    )
                } else {
                    // When either value fails to parse, the raw strings are used with commas
                    // turned into dots, so "40,1" and "44,5" become "40.1,44.5".
                    latitude.trim().replace(',', '.') + "," +
                            longitude.trim().replace(',', '.')
                }
            )

            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            mMessage.logE("FragmentMap", "e", e)
        }
    }

    private fun openGPSDialog() {
        // While mDialog holds the shown dialog, repeated GPS checks (such as the one scheduled on
        // every resume) do not create another; it is cleared when the dialog closes.
        if (mDialog != null) return
        val builder = AlertDialogBuilder(requireActivity())
        builder.cancelable = false
        builder.setTitle(R.string.information)
        builder.setMessage(R.string.gps_permission)
        builder.setPositiveButton(R.string.ok)
        builder.icon = R.drawable.ic_info
        builder.setPositiveListener(::openLocationSettings)
        mDialog = builder.create()
        mDialog?.setOnDismissListener { mDialog = null }
        mDialog?.show()
    }

    //endregion

    companion object {
        private const val KEY_SIMPLE_MODE = "simple_mode"
    }
}
