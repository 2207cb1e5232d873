/*
 * Wraps a MeasurementManager as an AttributionMeasurement by passing it straight to the superclass
 * constructor.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;

/** AttributionMeasurement implementation that uses MeasurementManager */
public final class MeasurementManagerWrapper extends AttributionMeasurement {

    public MeasurementManagerWrapper(MeasurementManager mm) {
        super(mm);
    }

}
