// Stand-in for Google Play services' fused location client (needs Google Play services, absent here): reports the platform's last known position, else the position in the setting stub.location ("lat,lng"), else none.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    /** System property with a fixed position, "latitude,longitude", for a host without a location provider. */
    public static final String LOCATION_SETTING = "stub.location";

    private final Context context;

    public FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        }
        if (best == null) {
            String setting = System.getProperty(LOCATION_SETTING);
            if (setting != null && setting.contains(",")) {
                String[] parts = setting.split(",");
                best = new Location("fused");
                best.setLatitude(Double.parseDouble(parts[0].trim()));
                best.setLongitude(Double.parseDouble(parts[1].trim()));
                best.setTime(System.currentTimeMillis());
            }
        }
        return Tasks.forResult(best);
    }
}
