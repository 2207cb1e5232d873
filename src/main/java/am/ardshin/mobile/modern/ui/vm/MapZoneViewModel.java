/*
 * Turns map data into a list of branch place marks for a map screen and exposes loading,
 * readiness, permission and location holders for the screen to observe. Callers set the unit
 * labels and the MapInfoResponse first, then call setDataLoaded to rebuild branchs from that
 * response. Only marks with valid coordinates are kept. If lastKnownLocation holds a location,
 * each mark gets a distance, a formatted string and a unit, and the list is sorted. getBranchs
 * hands out that same list, so readers see each rebuild.
 */
package am.ardshin.mobile.modern.ui.vm;

import unnamed.MainThreadLiveData;
import androidx.lifecycle.ViewModel;
import am.ardshin.mobile.modern.data.model.map.MapInfoResponse;
import am.ardshin.mobile.modern.data.model.map.PlaceMark;

import android.location.Location;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.r63;
import unnamed.MapInfoFetcher;
import unnamed.SortComparator;

public final class MapZoneViewModel extends ViewModel {

    private final MapInfoFetcher mapInfoRepo;
    private final MainThreadLiveData isLoading, isDataReady, isMapReady, dataNotFound;
    private MainThreadLiveData isPermissionGranted, lastKnownLocation;

    /**
     * Owned list that setDataLoaded clears and refills in place; callers of getBranchs hold a
     * reference to it, not a copy.
     */
    private ArrayList<PlaceMark> branchs = new ArrayList<>();
    private String meter = "", kilometer = "";
    private MapInfoResponse mapData;

    public MapZoneViewModel(MapInfoFetcher repo) {
        mapInfoRepo = Objects.requireNonNull(repo);

        isLoading = new MainThreadLiveData<Boolean>();
        isDataReady = new MainThreadLiveData<Boolean>();
        isMapReady = new MainThreadLiveData<Boolean>();
        dataNotFound = new MainThreadLiveData<Boolean>();
        isPermissionGranted = new MainThreadLiveData<Boolean>();
        lastKnownLocation = new MainThreadLiveData<Location>();

        // i() is called on each holder with its starting value: loading true, the other flags
        // false, location null.
        isLoading.i(true);
        dataNotFound.i(false);
        isMapReady.i(false);
        isDataReady.i(false);
        isPermissionGranted.i(false);
        lastKnownLocation.i(null);
    }

    public MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public MainThreadLiveData<Boolean> isDataReady() {
        return isDataReady;
    }

    public MainThreadLiveData<Boolean> isMapReady() {
        return isMapReady;
    }

    public MainThreadLiveData<Boolean> isPermissionGranted() {
        return isPermissionGranted;
    }

    public MainThreadLiveData<Boolean> getDataNotFound() {
        return dataNotFound;
    }

    public MainThreadLiveData<Location> getLastKnownLocation() {
        return lastKnownLocation;
    }

    public void setMeter(String m) {
        meter = Objects.requireNonNull(m);
    }

    public void setKilometer(String km) {
        kilometer = Objects.requireNonNull(km);
    }

    public void setMapData(MapInfoResponse data) {
        mapData = data;
    }

    public ArrayList<PlaceMark> getBranchs() {
        return branchs;
    }

    /**
     * Delegates to the static MapInfoFetcher.fetchMapInfo and never reads mapData; setDataLoaded
     * only sees the response after it is passed back through setMapData.
     */
    public r63<MapInfoResponse> getMapData() {
        return MapInfoFetcher.fetchMapInfo(true);
    }

    public void setDataLoaded() {
        // Clearing first means a null mapData or a null place-mark list leaves branchs empty
        // rather than stale.
        branchs.clear();

        if (mapData != null && mapData.getPlaceMarks() != null) {
            List<PlaceMark> snapshot = new ArrayList<>();
            for (PlaceMark placeMark : mapData.getPlaceMarks()) {
                if (placeMark.isValidCoordinates()) {
                    snapshot.add(placeMark);
                }
            }
            branchs.addAll(snapshot);
        }

        // With no location, the filtered marks stay in their source order and get no distance
        // fields.
        final Location me = (Location) lastKnownLocation.d();

        if (me != null) {
            for (PlaceMark pm : branchs) {
                final Location branchLoc = pm.getLocation();

                // Location.distanceTo measures in metres, which is why the threshold below is
                // 1000.
                pm.setDistance(branchLoc.distanceTo(me));

                // format distance
                if (pm.getDistance() < 1000) {
                    // Under 1000 m the float is truncated, not rounded: 742.9 becomes "742" with
                    // the meter label, so setMeter must already have been called.
                    pm.setDistanceStr(String.valueOf((int) pm.getDistance().floatValue()));
                    pm.setMeausure(meter);
                } else {
                    // At 1000 m or more the value is scaled to kilometres with at most one
                    // decimal: 12345 m gives 12.345, formatted as "12.3" with the kilometer label.
                    DecimalFormat df = new DecimalFormat("##.#");
                    pm.setDistanceStr(df.format(pm.getDistance() / 1000f));
                    pm.setMeausure(kilometer);
                }
            }

            // sort branches
            if (branchs.size() > 1) {
                // Ordering comes from SortComparator with argument 18 and runs only in this
                // branch, where every mark has just received a distance.
                Collections.sort(branchs, new SortComparator(18));
            }
        }
    }
}
