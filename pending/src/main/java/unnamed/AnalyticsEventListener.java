/*
 * Forwards measurement events to a relay, dropping any with a null origin or an excluded name.
 * Each event that passes is repacked as a bundle holding name, timestampInMillis and the original
 * params. It is sent to the relay's listener with message code 3.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventRelay target;

    public AnalyticsEventListener(EventRelay relay) {
        this.target = relay;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(
            String origin, String name, Bundle params, long timestamp) {
        if (origin != null && !EventFilters.excludedNames.contains(name)) {
            Bundle event = new Bundle();
            event.putString("name", name);
            event.putLong("timestampInMillis", timestamp);
            event.putBundle("params", params);
            this.target
                    .listener
                    .onMessage(3, event);
        }
    }
}
