/*
 * Samples a sensor at most once per 500 ms and keeps an exponentially smoothed copy of its three
 * values. When a sample lands far from that copy, it sends message 16 to the owner's render
 * worker.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class SensorSmoother implements SensorEventListener {
    public final double[] filteredValues = new double[3];
    /**
     * Starts at 0, so the first event always passes the 500 ms gate.
     */
    public long lastSampleTime;
    public final CameraRecognizer owner;

    public SensorSmoother(CameraRecognizer cameraRecognizer) {
        this.owner = cameraRecognizer;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        long currentTimeMillis = System.currentTimeMillis();
        // Events within 500 ms of the last accepted one are dropped without touching the filter.
        if (500 < currentTimeMillis - this.lastSampleTime) {
            this.lastSampleTime = currentTimeMillis;
            // Low-pass filtered values; a large deviation from them sends message 16 to the worker
            double[] filtered = this.filteredValues;
            float f = sensorEvent.values[0];
            // Each axis keeps 0.8 of the old value and takes about 0.2 of the new one; from 0 with
            // a reading of 5 it becomes 1.0.
            filtered[0] = filtered[0] * 0.800000011920929 + f * 0.19999999f;
            float f2 = sensorEvent.values[1];
            filtered[1] = filtered[1] * 0.800000011920929 + f2 * 0.19999999f;
            float f3 = sensorEvent.values[2];
            filtered[2] = filtered[2] * 0.800000011920929 + 0.19999999f * f3;
            double d = f - filtered[0];
            double d2 = f2 - filtered[1];
            double d3 = f3 - filtered[2];
            // Continuing the example, the deviation is 5 - 1.0 = 4, above 3.3, so the message is
            // sent.
            if (3.3 < Math.sqrt(d3 * d3 + (d2 * d2 + d * d))) {
                GlRenderThread worker = this.owner.worker;
                // No message is sent while the owner has no worker.
                if (worker != null) {
                    Handler handler = worker.renderHandler;
                    handler.sendMessage(handler.obtainMessage(16));
                }
            }
        }
    }
}
