/*
 * Turns map data into a list of branch place marks for a map screen and exposes loading,
 * readiness, permission and location holders for the screen to observe. Callers set the unit
 * labels and the MapInfoResponse first, then call setDataLoaded to rebuild branchs from that
 * response. Only marks with valid coordinates are kept. If lastKnownLocation holds a location,
 * each mark gets a distance, a formatted string and a unit, and the list is sorted. getBranchs
 * hands out that same list, so readers see each rebuild.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.data.model.map.MapInfoResponse;
import am.ardshin.mobile.modern.data.model.map.PlaceMark;

import android.location.Location;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.o25;
import unnamed.r63;
import unnamed.MapInfoFetcher;
import unnamed.SortComparator;
import unnamed.yh3;

public final class MapZoneViewModel extends o25 {

    private final MapInfoFetcher mapInfoRepo;
    private final yh3 isLoading, isDataReady, isMapReady, dataNotFound;
    private yh3 isPermissionGranted, lastKnownLocation;

    /**
     * Owned list that setDataLoaded clears and refills in place; callers of getBranchs hold a
     * reference to it, not a copy.
     */
    private ArrayList<PlaceMark> branchs = new ArrayList<>();
    private String meter = "", kilometer = "";
    private MapInfoResponse mapData;

    public MapZoneViewModel(MapInfoFetcher repo) {
        mapInfoRepo = Objects.requireNonNull(repo);

        isLoading = new yh3<Boolean>();
        isDataReady = new yh3<Boolean>();
        isMapReady = new yh3<Boolean>();
        dataNotFound = new yh3<Boolean>();
        isPermissionGranted = new yh3<Boolean>();
        lastKnownLocation = new yh3<Location>();

        // i() is called on each holder with its starting value: loading true, the other flags
        // false, location null.
        isLoading.i(true);
        dataNotFound.i(false);
        isMapReady.i(false);
        isDataReady.i(false);
        isPermissionGranted.i(false);
        lastKnownLocation.i(null);
    }

    public yh3 isLoading() {
        return isLoading;
    }

    public yh3 isDataReady() {
        return isDataReady;
    }

    public yh3 isMapReady() {
        return isMapReady;
    }

    public yh3 isPermissionGranted() {
        return isPermissionGranted;
    }

    public yh3 getDataNotFound() {
        return dataNotFound;
    }

    public yh3 getLastKnownLocation() {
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
    public r63 getMapData() {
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
