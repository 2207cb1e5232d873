// Stand-in for Google Maps (needs Google Play services, absent here): the map's controls.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean compassEnabled;
    private boolean zoomControlsEnabled;

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
