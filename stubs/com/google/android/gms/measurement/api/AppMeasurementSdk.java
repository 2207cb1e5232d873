// Stand-in for Google Analytics' measurement SDK (not served; an analytics host service): logged events go to the registered listeners and the log, and are sent nowhere.
package com.google.android.gms.measurement.api;

import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppMeasurementSdk {

    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestamp);
    }

    private final List<OnEventListener> listeners = new CopyOnWriteArrayList<>();

    public void logEvent(String origin, String name, Bundle params) {
        Log.i("AppMeasurement", "event " + name + " from " + origin + ": " + params);
        long now = System.currentTimeMillis();
        for (OnEventListener listener : listeners) {
            listener.onEvent(origin, name, params, now);
        }
    }

    public void registerOnMeasurementEventListener(OnEventListener listener) {
        listeners.add(listener);
    }

    public void unregisterOnMeasurementEventListener(OnEventListener listener) {
        listeners.remove(listener);
    }
}
