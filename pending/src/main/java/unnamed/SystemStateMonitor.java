/*
 * Watches a system condition through a broadcast receiver registration and reports it as a version
 * number, 1 or 2. Mode 0, set by the Context constructor, tracks battery saver: it listens for
 * power-save changes and returns 2 while saver is on. Mode 1, set by the UpdateListener
 * constructor, listens for time changes and returns 2 when it judges it to be night, using the
 * last known location and sunrise and sunset times cached until the next transition. The state
 * field holds a PowerManager or an UpdateListener depending on mode.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class SystemStateMonitor extends ReceiverRegistration {
    /**
     * 0 for power-save tracking, 1 for night tracking; the constructor fixes it and every switch
     * reads it.
     */
    public final int mode;
    public final PopupController owner;
    /**
     * PowerManager in mode 0 and UpdateListener in mode 1; each switch casts it to match, so mode
     * and type must stay paired.
     */
    public final Object state;

    public SystemStateMonitor(PopupController controller, Context context) {
        super(controller);
        mode = 0;
        owner = controller;
        state = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    @Override
    public final IntentFilter createIntentFilter() {
        switch (mode) {
            case 0: {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter;
            }
            default: {
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.TIME_SET");
                intentFilter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                // TIME_TICK is broadcast every minute, so this filter also matches ordinary clock
                // progress, not only manual time or zone changes.
                intentFilter2.addAction("android.intent.action.TIME_TICK");
                return intentFilter2;
            }
        }
    }

    @Override
    public final int getVersion() {
        // 2 marks the active condition, power saving or night; 1 is returned otherwise.
        int nightValue = 2;
        switch (mode) {
            case 0:
                return !PowerSaveHelper.isPowerSaveMode((PowerManager) state) ? 1 : nightValue;
            default: {
                UpdateListener listener = (UpdateListener) state;
                LocationManager locationManager = (LocationManager) listener.locationManager;
                NightModeState cached = (NightModeState) listener.nightState;
                boolean isNight;
                // A cache whose nextUpdate is at or before now falls through and is recomputed.
                if (cached.nextUpdate > System.currentTimeMillis()) {
                    // Cached result is still valid
                    isNight = cached.isNight;
                } else {
                    Context context = (Context) listener.context;
                    // Each location source is queried only when its permission check returns 0 and
                    // its provider is enabled; any exception from the location manager is logged
                    // and counts as no location.
                    int coarseGranted = PermissionUtils.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
                    Location gpsLocation = null;
                    Location lastKnownLocation;
                    if (coarseGranted == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                lastKnownLocation = locationManager.getLastKnownLocation("network");
                            } else {
                                lastKnownLocation = null;
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                            lastKnownLocation = null;
                        }
                    } else {
                        lastKnownLocation = null;
                    }
                    if (PermissionUtils.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                gpsLocation = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    // Prefer the most recent of the two locations
                    if (gpsLocation != null && lastKnownLocation != null
                            ? gpsLocation.getTime() > lastKnownLocation.getTime() : gpsLocation != null) {
                        lastKnownLocation = gpsLocation;
                    }
                    isNight = false;
                    if (lastKnownLocation != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The calculator is a lazily created shared instance whose results are
                        // read from its fields after each calculate call, so the calls below must
                        // keep this order.
                        SunTimesCalculator calculator = SunTimesCalculator.instance;
                        if (calculator == null) {
                            calculator = new SunTimesCalculator();
                            SunTimesCalculator.instance = calculator;
                        }
                        long yesterday = currentTimeMillis - 86400000L;
                        calculator.calculate(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), yesterday);
                        calculator.calculate(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), currentTimeMillis);
                        // isNight becomes true only when today's calculation leaves state at 1.
                        if (calculator.state == 1) {
                            isNight = true;
                        }
                        // Today's sunrise and sunset are saved before the call for tomorrow
                        // overwrites the calculator's fields.
                        long sunrise = calculator.sunrise;
                        long sunset = calculator.sunset;
                        calculator.calculate(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(),
                                currentTimeMillis + 86400000L);
                        long tomorrowSunrise = calculator.sunrise;
                        long nextUpdate;
                        // The cache expires one minute after the next transition: before sunrise
                        // that is today's sunrise, between sunrise and sunset it is sunset, and
                        // after sunset it is tomorrow's sunrise. For example, at 14:00 with sunset
                        // at 19:30, nextUpdate becomes 19:31. If either time is -1, the verdict is
                        // kept for 12 hours.
                        if (sunrise != -1L && sunset != -1L) {
                            if (currentTimeMillis > sunset) {
                                sunrise = tomorrowSunrise;
                            } else if (currentTimeMillis > sunrise) {
                                sunrise = sunset;
                            }
                            nextUpdate = sunrise + 60000L;
                        } else {
                            nextUpdate = currentTimeMillis + 43200000L;
                        }
                        // Only verdicts based on a location are cached; the fallback below is
                        // recomputed on every call.
                        cached.isNight = isNight;
                        cached.nextUpdate = nextUpdate;
                    } else {
                        Log.i("TwilightManager",
                                "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // With the local hour read here, night means hours below 6 or from 22 on,
                        // so hours 23 and 3 count as night and hour 6 does not.
                        int hour = Calendar.getInstance().get(11);
                        if (hour < 6 || hour >= 22) {
                            isNight = true;
                        }
                    }
                }
                return !isNight ? 1 : nightValue;
            }
        }
    }

    @Override
    public final void onRegister() {
        // Both modes make the identical applyState(true, true) call on the owner.
        switch (mode) {
            case 0:
                owner.applyState(true, true);
                return;
            default:
                owner.applyState(true, true);
                return;
        }
    }

    /**
     * Night-tracking constructor; the UpdateListener supplies the context, the location manager
     * and the NightModeState cache used in getVersion.
     */
    public SystemStateMonitor(PopupController controller, UpdateListener updateListener) {
        super(controller);
        mode = 1;
        owner = controller;
        state = updateListener;
    }
}
