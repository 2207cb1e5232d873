/*
 * Shows a list of branch place marks that can be switched to a map mode, gets the user's location
 * when both the permission and GPS allow it, and opens a chosen place in an external map app.
 * onViewCreated starts the MapView, registers the LiveData observers, asks for the location
 * permission and subscribes to mapData, in that order. State is split between MapZoneViewModel
 * flags (isMapReady, isDataReady, isPermissionGranted, lastKnownLocation, isLoading, dataNotFound)
 * and fragment fields holding the map, the cached markers, the dialog and the current ShowType.
 * Markers are added only when both the map and the data flags are true, so whichever arrives last
 * triggers addMarkers.
 */
package am.ardshin.mobile.modern.ui.fragment.other

import am.ardshin.mobile.modern.R
import am.ardshin.mobile.modern.app.App
import am.ardshin.mobile.modern.data.model.map.PlaceMark
import am.ardshin.mobile.modern.ui.vm.MapZoneViewModel
import am.ardshin.mobile.modern.util.XTimer
import am.ardshin.mobile.modern.util.makeGone
import am.ardshin.mobile.modern.util.makeVisible
import am.ardshin.mobile.modern.util.showHide

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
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

import java.util.ArrayList
import java.util.Locale

import unnamed.FragmentMapZoneBinding
import unnamed.FragmentNavigator
import unnamed.FragmentMapInfoWindowAdapter
import unnamed.MapScreen
import unnamed.MessageDialog
import unnamed.MessageDialogBuilder
import unnamed.NavBarHost
import unnamed.ShowType

class FragmentMapZone(private var title: String = "") : Hilt_FragmentMapZone(), OnMapReadyCallback {
  init {
    // A fragment the system recreates (the device turned) is made with the no-argument constructor
    // and given back only its arguments, so the title travels in them.
    arguments = Bundle().apply { putString("title", title) }
  }
  companion object
  /**
   * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
   * window.
   */
  private var _binding: FragmentMapZoneBinding? = null
  private var mAdapter: MapScreen? = null
  private var mDialog: MessageDialog? = null
  private var mMap: GoogleMap? = null
  /**
   * The fragment opens in list mode; toggleShowType flips it and show() filters every view by it.
   */
  private var mShowType: ShowType = ShowType.LIST

  /**
   * Caches created markers so they are added to each view's map once (onDestroyView empties it);
   * entries are null if addMarker ran while mMap was null.
   */
  private val mBranchMarkers = ArrayList<Marker?>()
  private val mMapViewModel: MapZoneViewModel by viewModels()
  /**
   * Registered as a field initializer because launchers must be registered before the fragment
   * starts; the result is stored in the view model before the location is fetched.
   */
  private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
    mMapViewModel.isPermissionGranted.value = isGranted
    if (isGranted) getUserLocation()
  }

  private val useBlackStatusBarIcons = true
  private val binding: FragmentMapZoneBinding
    get() = _binding!!

  private fun addMarkers() {
    if (mMapViewModel.isMapReady.value == false || mMapViewModel.isDataReady.value == false)
      return

    // A non-empty cache means markers already exist, so they are only made visible again instead
    // of being added a second time.
    if (mBranchMarkers.isNotEmpty()) {
      for (m in mBranchMarkers)
        m?.setVisible(true)
    } else {
      for (mark in mMapViewModel.branchs) {
        // Places whose coordinates fail the check get no marker, so the cache can be shorter than
        // branchs.
        if (mark.isValidCoordinates) {
          val marker = mMap?.addMarker(mark.getMarkerOptions(requireContext(), true))
          mBranchMarkers.add(marker)
        }
      }
    }
  }

  private fun animateToMainBranch() {
    // Fallback camera target used when no user location is known: fixed coordinates at zoom 12.
    val cameraPosition = CameraPosition.Builder().target(LatLng(40.175418, 44.504662)).zoom(12f).build()
    mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
  }

  private fun getUserLocation() {
    val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // With the GPS provider off, no location is requested; the settings dialog is shown instead.
    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      openGPSDialog()
      return
    }

    val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    // The lastLocation call needs a granted permission, which can be revoked at any time, so a
    // SecurityException is swallowed. The listener runs later and may receive a null location,
    // which still reaches the lastKnownLocation observer.
    try {
      fusedLocationClient.lastLocation.addOnSuccessListener { location ->
        mMapViewModel.lastKnownLocation.value = location
      }
    } catch (_: SecurityException) {}
  }

  private fun initMap(savedInstanceState: Bundle?) {
    try {
      // MapView needs its lifecycle forwarded: onCreate here, and onResume, onPause, onLowMemory
      // and onDestroy in the matching fragment callbacks. getMapAsync later calls onMapReady.
      binding.mapView.onCreate(savedInstanceState)
      MapsInitializer.initialize(requireContext())
      binding.mapView.getMapAsync(this)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun initViews() {
    // Segment "3" selects the _arm title; any other value, or an uninitialized preference manager,
    // selects _rus.
    val titleSegment = if (App.isPreferenceManagerInitialized()) App.mPreferenceManager.segment else null
    binding.titleText.setText(
      if (titleSegment == "3") R.string.map_zone_factories_title_arm
      else R.string.map_zone_factories_title_rus
    )

    val exportSegment = if (App.isPreferenceManagerInitialized()) App.mPreferenceManager.segment else null
    // The same segment value also decides whether the export label shows and which button style
    // the map button gets.
    if (exportSegment == "3") {
      binding.exportText.setText(R.string.export_title)
      binding.exportText.makeVisible()
      binding.mapButton.setBackgroundResource(R.drawable.btn_theme_outlined)
      binding.mapButton.setTextColor(requireContext().getColor(R.color.theme_color))
    } else {
      binding.exportText.makeGone()
      binding.mapButton.setBackgroundResource(R.drawable.btn_theme_filled)
      binding.mapButton.setTextColor(requireContext().getColor(R.color.theme_color_white))
    }

    binding.mapButton.setOnClickListener { navigateToMap() }
    binding.actionBar.setActionBarText(arguments?.getString("title") ?: title)

    // Only a true value acts here; the show() calls in obtainData and toggleShowType replace the
    // loading view.
    mMapViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
      toggleLoading(isLoading)
    }

    mMapViewModel.dataNotFound.observe(viewLifecycleOwner) { isDataNotFound ->
      if (isDataNotFound) show(isDataFound = false, isLoading = false, isDataNotFound = true, isMapVisible = false)
    }

    // Every location update, including a null one, marks the data as loaded and rebuilds the
    // adapter from branchs.
    mMapViewModel.lastKnownLocation.observe(viewLifecycleOwner) {
      mMapViewModel.setDataLoaded()
      setAdapter()
    }

    // Both ready observers call addMarkers; its guard makes the second one to fire do the work.
    mMapViewModel.isMapReady.observe(viewLifecycleOwner) { isReady ->
      if (isReady) addMarkers()
    }

    mMapViewModel.isDataReady.observe(viewLifecycleOwner) { isReady ->
      if (isReady) addMarkers()
    }

    binding.actionBar.setActionBarIcon(R.drawable.ic_map)
    binding.actionBar.setOnActionPressedListener { toggleShowType() }
    binding.actionBar.setOnBackPressedListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
  }

  private fun toggleShowType() {
    // Each switch sets the icon for the other mode, then show() hides every view that does not
    // belong to the new mode.
    if (mShowType == ShowType.LIST) {
      mShowType = ShowType.MAP
      binding.actionBar.setActionBarIcon(R.drawable.ic_list)
      show(isDataFound = false, isLoading = false, isDataNotFound = false, isMapVisible = true)
    } else {
      mShowType = ShowType.LIST
      binding.actionBar.setActionBarIcon(R.drawable.ic_map)
      show(isDataFound = true, isLoading = false, isDataNotFound = false, isMapVisible = false)
    }
  }

  private fun navigateToMap() {
    (requireActivity() as FragmentNavigator).replaceFragment(FragmentMap(), "FragmentMap")
  }

  private fun obtainData() {
    mMapViewModel.mapData.observe(viewLifecycleOwner) { mapInfoResponse ->
      mMapViewModel.isLoading.value = false
      // Only errorCode "0" counts as success; a null response or any other code ends in
      // dataNotFound.
      if (mapInfoResponse?.errorCode == "0") {
        mMapViewModel.setMapData(mapInfoResponse)
        if (mapInfoResponse.placeMarks.isNotEmpty()) {
          mMapViewModel.setDataLoaded()
          show(isDataFound = true, isLoading = false, isDataNotFound = false, isMapVisible = false)
          setAdapter()
          // Set last, after the list is built; its observer in initViews then calls addMarkers.
          mMapViewModel.isDataReady.value = true
        } else {
          mMapViewModel.dataNotFound.value = true
        }
      } else {
        mMapViewModel.dataNotFound.value = true
      }
    }
  }

  private fun openGPSDialog() {
    // Returns early while the dialog is open, so repeated GPS checks from onResume do not stack
    // dialogs; closing it lets a later check ask again.
    if (mDialog != null) return
    mDialog = MessageDialogBuilder(requireActivity()).apply {
      // Not cancelable, so the positive button that opens the system location settings is the way
      // forward.
      cancelable = false
      setTitle(R.string.map_zone_dialog_title)
      setMessage(R.string.loading_title)
      setPositiveButton(R.string.settings_title)
      icon = R.drawable.ic_fp_settings
      onPositiveListener = { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
    }.show().apply { setOnDismissListener { mDialog = null } }
  }

  /**
   * Example: if parseCoordinate returns null for " 40,5" and "44,1", the fallback gives
   * "40.5,44.1"; if it parses them as 40.5 and 44.1, %f gives "40.500000,44.100000".
   */
  fun openMapIntent(lat: String, lon: String) {
    try {
      val doubleLat = PlaceMark.parseCoordinate(lat)
      val doubleLon = PlaceMark.parseCoordinate(lon)
      val query = if (doubleLat != null && doubleLon != null) {
        String.format(Locale.US, "%f,%f", doubleLat, doubleLon) //US locale ensures dot as decimal separator
      } else {
        val formattedLat = lat.trim().replace(',', '.') //normalize comma to dot
        val formattedLon = lon.trim().replace(',', '.') //normalize comma to dot
        "$formattedLat,$formattedLon" //direct fallback
      }

      // The geo URI with 0,0 and a q parameter asks the map app to search for the coordinates; any
      // failure, such as no app to handle it, is logged.
      startActivity(Intent(Intent.ACTION_VIEW, "geo:0,0?q=$query".toUri()))
    } catch (e : Exception) {
      xMessage.logE("FragmentMapZone", "e", e)
    }
  }

  private fun requestLocationPermission() {
    // An already granted permission skips the system prompt and fetches the location directly.
    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      mMapViewModel.isPermissionGranted.value = true
      getUserLocation()
    } else {
      requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
  }

  private fun setAdapter() {
    // A new adapter is built on every call, from both the data and the location observers, so its
    // click callbacks are reattached each time.
    mAdapter = MapScreen(mMapViewModel.branchs, requireContext())
    mAdapter?.onItemClick = { mark ->
      openMapIntent(mark.latLng.latitude.toString(), mark.latLng.longitude.toString())
    }

    mAdapter?.onMapClick = {
      navigateToMap()
    }

    binding.recyclerView.adapter = mAdapter
    binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    mAdapter?.let {
      it.items = mMapViewModel.branchs
      it.notifyDataSetChanged()
    }
  }

  // Views other than the map are only shown in list mode
  private fun show(isDataFound: Boolean, isLoading: Boolean, isDataNotFound: Boolean, isMapVisible: Boolean) {
    // Example: in MAP mode, show(isDataFound = true, ...) hides all four views, since content only
    // appears in LIST mode.
    binding.noDataView.showHide(isDataNotFound && mShowType == ShowType.LIST)
    binding.loadingLayout.showHide(isLoading && mShowType == ShowType.LIST)
    binding.contentLayout.showHide(isDataFound && mShowType == ShowType.LIST)
    binding.mapView.showHide(isMapVisible && mShowType == ShowType.MAP)
  }

  private fun toggleLoading(isLoading: Boolean) {
    // A false value does nothing; the caller that ends loading chooses the next view.
    if (isLoading) show(isDataFound = false, isLoading = true, isDataNotFound = false, isMapVisible = false)
  }

  override fun getUseBlackStatusBarIcons() = useBlackStatusBarIcons
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentMapZoneBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The MapView is destroyed before the binding is cleared, because the binding getter throws
    // once _binding is null.
    binding.mapView.onDestroy()
    _binding = null
    // The cached markers belong to the destroyed map: the next view's map gets its own once its
    // onMapReady sets the flag again.
    mBranchMarkers.clear()
    mMapViewModel.isMapReady.value = false
  }

  override fun onLowMemory() {
    super.onLowMemory()
    binding.mapView.onLowMemory()
  }

  override fun onMapReady(map: GoogleMap) {
    mMap = map
    // Enabling the my-location layer needs the permission, so it is attempted only when the flag
    // is true and a SecurityException is logged.
    if (mMapViewModel.isPermissionGranted.value == true) {
      try {
        mMap?.isMyLocationEnabled = true
      } catch (e: SecurityException) {
        xMessage.logE("FragmentMapZone", "e", e)
      }
    }

    mMap?.uiSettings?.isCompassEnabled = true
    mMap?.uiSettings?.isZoomControlsEnabled = true
    mMap?.setInfoWindowAdapter(FragmentMapInfoWindowAdapter(this))
    mMap?.setOnInfoWindowClickListener { mark -> openMapIntent(mark.position.latitude.toString(), mark.position.longitude.toString()) }
    if (mMapViewModel.lastKnownLocation.value != null) {
      // Two camera animations run on the last known location, at zoom 13 and then zoom 16; without
      // a location the camera goes to the fixed fallback target.
      mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(mMapViewModel.lastKnownLocation.value!!.latitude, mMapViewModel.lastKnownLocation.value!!.longitude), 13f))
      val latLng = LatLng(mMapViewModel.lastKnownLocation.value!!.latitude, mMapViewModel.lastKnownLocation.value!!.longitude)
      val cameraPosition = CameraPosition.Builder().target(latLng).zoom(16f).build()
      mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    } else {
      animateToMainBranch()
    }

    // Set after mMap is assigned, so the addMarkers call this triggers finds a map to draw on.
    mMapViewModel.isMapReady.value = true
  }

  override fun onPause() {
    super.onPause()
    binding.mapView.onPause()
  }

  override fun onResume() {
    super.onResume()
    (requireActivity() as? NavBarHost)?.showNavBar(false)
    binding.mapView.onResume()
    // Refreshes the location through XTimer on each resume when the permission flag is true;
    // exceptions from getUserLocation are swallowed.
    XTimer().run(3000) {
      if (mMapViewModel.isPermissionGranted.value == true) try {
        getUserLocation()
      } catch (_: Exception) {}
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The unit strings reach the view model before any data or location arrives.
    mMapViewModel.setMeter(getString(R.string.meter_title))
    mMapViewModel.setKilometer(getString(R.string.kilometer_title))
    initMap(savedInstanceState)
    // LiveData delivers its current value to new observers, so ready flags set before initViews
    // still reach addMarkers.
    initViews()
    requestLocationPermission()
    obtainData()
  }
}
