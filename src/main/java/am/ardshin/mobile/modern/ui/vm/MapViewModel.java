/*
 * Holds the data for a map of bank branches and ATMs. The constructor starts fetching map info at
 * once and sets initial values for the loading, readiness, missing-data, permission and location
 * holders. Once the data has arrived, a caller invokes setDataLoaded. It rebuilds the branchs and
 * ATMs lists from mapData and, when a location is known, computes each place's distance, formats
 * it in metres or kilometres and sorts the lists. The screen should set the unit labels with
 * setMeter and setKilometer and the mode with setMIsSimpleMode before calling setDataLoaded. The
 * status holders are exposed directly and updated from outside.
 */
package am.ardshin.mobile.modern.ui.vm;

import am.ardshin.mobile.modern.data.model.map.MapInfoResponse;
import am.ardshin.mobile.modern.data.model.map.PlaceMark;

import android.location.Location;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.gy2;
import kotlin.collections.CollectionsKt;
import unnamed.BaseViewModel;
import unnamed.r63;
import unnamed.MapInfoFetcher;
import java.util.Comparator;
import unnamed.MainThreadLiveData;

public final class MapViewModel extends BaseViewModel {
    private final MapInfoFetcher mapInfoRepo;
    private r63<MapInfoResponse> mapData;
    private final MainThreadLiveData<Boolean> isLoading;
    private final MainThreadLiveData<Boolean> isDataReady;
    private final MainThreadLiveData<Boolean> isMapReady;
    private final MainThreadLiveData<Boolean> dataNotFound;
    private MainThreadLiveData<Boolean> isPermissionGranted;
    private MainThreadLiveData<Location> lastKnownLocation;
    /**
     * Both lists are final and are cleared and refilled in place. References returned by
     * getBranchs and getATMs stay valid and reflect every rebuild.
     */
    private final ArrayList<PlaceMark> branchs;
    private final ArrayList<PlaceMark> ATMs;
    private boolean mIsSimpleMode;
    private String meter;
    private String kilometer;

    private r63<MapInfoResponse> obtainMapData() {
        // fetchMapInfo is called with false. Its result becomes mapData once, in the constructor,
        // and is never replaced afterwards.
        return MapInfoFetcher.fetchMapInfo(false);
    }

    public final void setDataLoaded() {
        // In simple mode only branchs is rebuilt. ATMs keeps whatever it held before, and no
        // distances are computed and no sorting happens.
        if (this.mIsSimpleMode) {
            this.branchs.clear();
            r63 liveData = this.mapData;
            // If mapData, the response cast from mapData.d() or its place marks are null, the list
            // stays empty after the clear above.
            if (liveData != null) {
                MapInfoResponse mapInfoResponse = (MapInfoResponse) liveData.d();
                if (mapInfoResponse != null) {
                    List<PlaceMark> placeMarks = mapInfoResponse.getPlaceMarks();
                    if (placeMarks != null) {
                        Collection destination = new ArrayList<Object>();
                        for (Object element : placeMarks) {
                            PlaceMark it = (PlaceMark) element;
                            // A mark qualifies when gy2.b accepts its type against "branch" and
                            // isValidCoordinates returns true.
                            boolean isBranch = gy2.b(it.getType(), "branch");
                            if (isBranch && it.isValidCoordinates()) {
                                // Simple mode keeps only the branch at this fixed position
                                Double parsedLatitude = it.getParsedLatitude();
                                // A null latitude or longitude is compared as 0.0. Both must lie
                                // within 0.0001 of the fixed values: a latitude of 40.17549
                                // differs by 0.000072 and passes, while 40.1756 differs by
                                // 0.000182 and is dropped.
                                boolean isSameLatitude = Math.abs((parsedLatitude != null ? parsedLatitude : 0.0) - 40.175418) < 0.0001;
                                if (isSameLatitude) {
                                    Double parsedLongitude = it.getParsedLongitude();
                                    boolean isSameLongitude = Math.abs((parsedLongitude != null ? parsedLongitude : 0.0) - 44.504662) < 0.0001;
                                    if (isSameLongitude) {
                                        destination.add(element);
                                    }
                                }
                            }
                        }
                        this.branchs.addAll((List) destination);
                    }
                }
            }
        } else {
            // Full mode rebuilds both lists from the same response, first branches with valid
            // coordinates and then marks of type "atm" with valid coordinates.
            this.branchs.clear();
            MapInfoResponse mapInfoResponse2;
            r63 liveData2 = this.mapData;
            if (liveData2 != null) {
                mapInfoResponse2 = (MapInfoResponse) liveData2.d();
                if (mapInfoResponse2 != null) {
                    List<PlaceMark> placeMarks2 = mapInfoResponse2.getPlaceMarks();
                    if (placeMarks2 != null) {
                        Collection destination2 = new ArrayList<Object>();
                        for (Object element2 : placeMarks2) {
                            PlaceMark it2 = (PlaceMark) element2;
                            boolean isBranch2 = gy2.b(it2.getType(), "branch");
                            if (isBranch2 && it2.isValidCoordinates()) {
                                destination2.add(element2);
                            }
                        }
                        this.branchs.addAll((List) destination2);
                    }
                }
            }
            this.ATMs.clear();
            // Reset to null before rereading, so a null mapData leaves ATMs empty rather than
            // reusing the branch response.
            mapInfoResponse2 = null;
            r63 liveData3 = this.mapData;
            if (liveData3 != null) {
                mapInfoResponse2 = (MapInfoResponse) liveData3.d();
            }

            if (mapInfoResponse2 != null) {
                List<PlaceMark> placeMarks3 = mapInfoResponse2.getPlaceMarks();
                if (placeMarks3 != null) {
                    Collection destination3 = new ArrayList();
                    for (Object element3 : placeMarks3) {
                        PlaceMark placeMark = (PlaceMark) element3;

                        if (gy2.b(placeMark.getType(), "atm") && placeMark.isValidCoordinates()) {
                            destination3.add(element3);
                        }
                    }
                    this.ATMs.addAll(destination3);
                }
            }

            // Distances are computed only when a location is known. Otherwise both lists keep the
            // order of the response and their distance fields are not updated.
            if (this.lastKnownLocation.d() != null) {
                Location location;
                Location location2;
                for (PlaceMark mark : this.branchs) {
                    location2 = mark.getLocation();
                    location = this.lastKnownLocation.d();

                    // Location.distanceTo gives the distance in metres between the place and the
                    // last known location.
                    mark.setDistance(location2.distanceTo(location));
                    // Below 1000 m the text is the whole number of metres, truncated: 999.7 gives
                    // "999". From 1000 m on it is kilometres with at most one decimal: 2345.6 m
                    // gives "2.3" and 3000 m gives "3".
                    if (mark.getDistance() < (double) 1000.0F) {
                        mark.setDistanceStr(String.valueOf((int) mark.getDistance().floatValue()));
                        // Branches use the labels from setMeter and setKilometer, which stay empty
                        // strings until those setters are called.
                        mark.setMeausure(this.meter);
                    } else {
                        DecimalFormat format = new DecimalFormat("##.#");
                        mark.setDistanceStr(format.format(Float.valueOf(mark.getDistance() / 1000.0F)));
                        mark.setMeausure(this.kilometer);
                    }
                }

                if (this.branchs.size() > 1) {
                    // Sorting, nearest first, is skipped for lists of zero or one element.
                    CollectionsKt.sortWith(this.branchs, (Comparator<PlaceMark>) (a, b) -> Float.compare(a.getDistance(), b.getDistance()));
                }

                for (PlaceMark pm : this.ATMs) {
                    location2 = pm.getLocation();
                    location = this.lastKnownLocation.d();

                    pm.setDistance(location2.distanceTo(location));
                    if (pm.getDistance() < (double) 1000.0F) {
                        pm.setDistanceStr(String.valueOf((int) pm.getDistance().floatValue()));
                        // ATMs use the same meter and kilometer labels as branches.
                        pm.setMeausure(this.meter);
                    } else {
                        DecimalFormat format = new DecimalFormat("##.#");
                        pm.setDistanceStr(format.format(Float.valueOf(pm.getDistance() / 1000.0F)));
                        pm.setMeausure(this.kilometer);
                    }
                }

                if ( this.ATMs.size() > 1) {
                    // As with branches, nearest first, and only for two or more ATMs.
                    CollectionsKt.sortWith(this.ATMs, (Comparator<PlaceMark>) (a, b) -> Float.compare(a.getDistance(), b.getDistance()));
                }
            }

        }
    }

    public final ArrayList<PlaceMark> getBranchs() {
        return branchs;
    }

    public final ArrayList<PlaceMark> getATMs() {
        return ATMs;
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }

    public final MainThreadLiveData<Boolean> isDataReady() {
        return isDataReady;
    }

    public final MainThreadLiveData<Boolean> isMapReady() {
        return isMapReady;
    }

    public final MainThreadLiveData<Boolean> getDataNotFound() {
        return dataNotFound;
    }

    public final MainThreadLiveData<Location> getLastKnownLocation() {
        return lastKnownLocation;
    }

    public final MainThreadLiveData<Boolean> isPermissionGranted() {
        return isPermissionGranted;
    }

    public final r63<MapInfoResponse> getMapData() {
        return mapData;
    }

    public final void setKilometer(String str) {
        kilometer = str;
    }

    public final void setMIsSimpleMode(boolean bool) {
        mIsSimpleMode = bool;
    }

    public final void setMeter(String str) {
        meter = str;
    }

    public MapViewModel(MapInfoFetcher mapInfoRepo) {
        super();
        this.mapInfoRepo = mapInfoRepo;
        isLoading = new MainThreadLiveData();
        isDataReady = new MainThreadLiveData();
        isMapReady = new MainThreadLiveData();
        dataNotFound = new MainThreadLiveData();
        isPermissionGranted = new MainThreadLiveData();
        lastKnownLocation = new MainThreadLiveData();
        branchs = new ArrayList<>();
        ATMs = new ArrayList<>();
        meter = "";
        kilometer = "";
        // Initial values: loading is true, the other flags are false and the location is null, so
        // setDataLoaded skips distances until a location is posted.
        isLoading.setValue(true);
        dataNotFound.setValue(false);
        isMapReady.setValue(false);
        isDataReady.setValue(false);
        isPermissionGranted.setValue(false);
        lastKnownLocation.setValue(null);
        // mapData is assigned last, after every holder exists, and its fetch starts immediately;
        // setDataLoaded finds nothing to read until that data has arrived.
        mapData = obtainMapData();
    }


}
